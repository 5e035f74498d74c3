/*
 * Formats a Float to one decimal with a period, e.g. 3.14f gives "3.1".
 */
package velbeno.words.homework.util

import java.util.Locale

fun Float.toResultString(): String = java.lang.String.format(Locale.US, "%.1f", this)
