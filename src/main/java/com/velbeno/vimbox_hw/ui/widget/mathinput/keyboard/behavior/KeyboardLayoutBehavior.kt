package com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.behavior

import android.view.View
import com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.model.Key

/**
 * What a keyboard layout does beyond typing its keys (its shift, say): it may change a key before the tap is
 * handed on, and sees each tap with the views of the layout's keys ([keyViewMap]).
 */
interface KeyboardLayoutBehavior {
    var keyViewMap: Map<Key, View>

    fun transformKeyBeforeOnClick(key: Key): Key

    fun onKeyClicked(key: Key, keyView: View)
}
