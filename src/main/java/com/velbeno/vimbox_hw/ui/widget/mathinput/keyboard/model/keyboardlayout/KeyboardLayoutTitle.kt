/*
 * Holds a layout's title as either plain text or a drawable resource.
 */
package com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.model.keyboardlayout

import androidx.annotation.DrawableRes

sealed class KeyboardLayoutTitle {
    data class Text(val text: String) : KeyboardLayoutTitle()
    data class Icon(@DrawableRes val icon: Int) : KeyboardLayoutTitle()
}
