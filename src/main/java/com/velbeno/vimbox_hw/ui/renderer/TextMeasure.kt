package com.velbeno.vimbox_hw.ui.renderer

import android.graphics.Paint

/** The width of [text] drawn with [paint]. */
fun measureTextWidth(text: String, paint: Paint): Float = paint.measureText(text)
