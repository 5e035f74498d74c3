package velbeno.words.core.util.ext

import android.graphics.Paint

/**
 * True when the device's font can draw this emoji (flags are missing from many fonts).
 */
fun String.canShowFlagEmoji(): Boolean = Paint().hasGlyph(this)

/** The initials of this name; see getShortUserName(String?). */
fun String?.getShortUserName(): String = getShortUserName(this)
