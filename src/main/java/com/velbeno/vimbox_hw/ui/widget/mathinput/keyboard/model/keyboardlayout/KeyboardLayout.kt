/*
 * Describes one keyboard layout: its keyboard type, its title and its ordered list of keys, plus
 * an optional behavior.
 */
package com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.model.keyboardlayout

import com.velbeno.vimbox_hw.ui.renderer.vm.VMathInput
import com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.behavior.KeyboardLayoutBehavior
import com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.model.Key

interface KeyboardLayout {
    val keyboardType: VMathInput.VMathInputKeyboardType

    val title: KeyboardLayoutTitle

    val keys: List<Key>

    /**
     * Layouts that don't override this get no behavior, since the default returns null.
     */
    fun createBehavior(): KeyboardLayoutBehavior? = null
}
