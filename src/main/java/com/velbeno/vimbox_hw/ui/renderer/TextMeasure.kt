package com.velbeno.vimbox_hw.ui.renderer

import android.graphics.Paint

/** The width of [text] drawn with [paint]. */
fun measureTextWidth(text: CharSequence, paint: Paint): Float = paint.measureText(text, 0, text.length)
