package com.velbeno.vimbox_hw.ui.renderer

/** An exercise that takes the keyboard's focus, at [getYPositionInContent] in the step's content. */
interface FocusableExercise {
    fun getYPositionInContent(): Int
    fun gainFocus(): Boolean
    fun releaseFocus()
    fun setOnFocusRelease(release: () -> Unit)
}
