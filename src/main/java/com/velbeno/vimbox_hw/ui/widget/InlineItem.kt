package com.velbeno.vimbox_hw.ui.widget

import android.view.View

/** A piece of a [VimView]'s line: text, or a view laid over a gap of the width [calcWidth] gives. */
sealed class InlineItem

class InlineText(val text: CharSequence) : InlineItem()

class InlineOverlay(val view: View, val calcWidth: (View) -> Int) : InlineItem()
