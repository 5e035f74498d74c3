@file:JvmName("DateTimeCallForms")

package velbeno.words.core.util.ext.datetime

import android.content.Context

import org.threeten.bp.ZonedDateTime

// Helpers of this package called with their receiver as the first argument.

fun addMskIfRequired(context: Context): String = context.addMskIfRequired()

fun diffMinutes(time: ZonedDateTime): Int = time.diffMinutes()
