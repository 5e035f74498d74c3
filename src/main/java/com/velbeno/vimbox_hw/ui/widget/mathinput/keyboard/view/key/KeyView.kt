package com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.view.key

import android.view.View
import android.view.ViewGroup
import com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.model.Key
import com.google.android.flexbox.FlexboxLayout
import com.velbeno.vimbox_hw.R
import velbeno.uikit.ext.pixelSizeOf

/** The view of one key of the math keyboard: the [key] it shows and what a tap on it does. */
internal interface KeyView<K : Key> {
    var key: K?

    fun onKeyClick(onKeyClickHandler: (K) -> Unit)
}

/** Gives a key view its cell in a keyboard row (an equal share of the row's width) and the keys' margin around it. */
internal fun applyMargins(view: View) {
    val margin = view.context.pixelSizeOf(R.dimen.vb__math_input_keyboard_key_margin)
    view.layoutParams = FlexboxLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        setMargins(margin, margin, margin, margin)
    }
}
