/*
 * Models the keyboard's keys as a closed set: a labelled text key, a drawable icon key and a blank
 * spacer. Each has an optional input code, a special flag and flags marking the first key of a row
 * on phone and on tablet.
 */
package com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.model

import androidx.annotation.DrawableRes
import com.velbeno.vimbox_hw.R

sealed class Key {

    abstract val code: String?
    abstract val isSpecial: Boolean
    abstract val isFirstInRowOnPhone: Boolean
    abstract val isFirstInRowOnTablet: Boolean

    enum class TextSize {
        NORMAL,
        LARGE,
    }

    /**
     * The code defaults to the label, so Text("7") has code "7". Only an explicit null leaves a
     * text key without a code.
     */
    data class Text(
        val text: String,
        override val code: String? = text,
        val textSize: TextSize = TextSize.NORMAL,
        override val isSpecial: Boolean = false,
        override val isFirstInRowOnPhone: Boolean = false,
        override val isFirstInRowOnTablet: Boolean = false,
    ) : Key()

    data class Icon(
        @DrawableRes val icon: Int,
        override val code: String?,
        override val isSpecial: Boolean = false,
        override val isFirstInRowOnPhone: Boolean = false,
        override val isFirstInRowOnTablet: Boolean = false,
    ) : Key()

    object EmptySpace : Key() {
        override val code: String = ""
        override val isSpecial: Boolean = false
        override val isFirstInRowOnPhone: Boolean = false
        override val isFirstInRowOnTablet: Boolean = false
    }

    companion object {
        /**
         * Shift has a null code. Because Icon is a data class, Shift equals any Icon with the same
         * drawable, a null code and default flags.
         */
        val Shift = Icon(icon = R.drawable.vb__ic_math_input_keyboard_key_shift_none, code = null)
    }
}
