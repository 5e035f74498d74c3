package velbeno.words.selfstudy.util

/**
 * File-private, so only code in this file can read these values.
 */
private const val STROKE_HEIGHT = 4f
private const val STROKE_TEXT_MARGIN = 10f
private const val STROKE_WIDTH = 4f
private const val STROKE_WHITE_SPACE_WIDTH = 4f
