package velbeno.words.core.util.ext.datetime

import org.threeten.bp.ZonedDateTime

// Callers read ZonedDateTime.time in its getter form, as java.util.Date's getTime().
@JvmName("timeOf")
fun ZonedDateTime.getTime(): Long = time
