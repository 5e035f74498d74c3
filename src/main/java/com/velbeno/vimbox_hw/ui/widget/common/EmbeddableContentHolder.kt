package com.velbeno.vimbox_hw.ui.widget.common

import android.text.Spannable

/**
 * An inline view that puts its own text into the line of a VimView instead of a gap: the VimView
 * shows [content], takes updates of it and tells the holder where in the text it stands.
 */
interface EmbeddableContentHolder {
    val content: Spannable
    fun setUpdateListener(listener: (Spannable) -> Unit)
    fun setPositionCalculator(calculator: () -> Int)
}
