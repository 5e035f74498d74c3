package com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.behavior

import android.view.View
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.model.Key

/** The letters' shift: after a tap on [Key.Shift] the next letter is a capital; the shift key stands out while on. */
class ShiftKeyboardLayoutBehavior : KeyboardLayoutBehavior {

    override var keyViewMap: Map<Key, View> = emptyMap()

    private var shifted = false

    override fun transformKeyBeforeOnClick(key: Key): Key =
        if (shifted && key is Key.Text) key.copy(text = key.text.uppercase(), code = key.code?.uppercase()) else key

    override fun onKeyClicked(key: Key, keyView: View) {
        shifted = key == Key.Shift && !shifted
        keyViewMap[Key.Shift]?.setBackgroundResource(
            if (shifted) R.drawable.vb__bg_math_input_keyboard_key_special
            else R.drawable.vb__bg_math_input_keyboard_key_usual
        )
    }
}
