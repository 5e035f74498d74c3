package com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.model.keyboardlayout

import com.velbeno.vimbox_hw.ui.renderer.vm.VMathInput
import com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.behavior.KeyboardLayoutBehavior
import com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.model.Key

interface KeyboardLayout {
    fun getKeyboardType(): VMathInput.VMathInputKeyboardType

    fun getTitle(): KeyboardLayoutTitle

    fun getKeys(): List<Key>

    /**
     * Null unless overridden, so callers must handle layouts that have no behavior.
     */
    fun createBehavior(): KeyboardLayoutBehavior? = null
}
