/*
 * Blank view that takes up one flex cell, used to pad short keyboard rows; it ignores click
 * handlers and its key stays null unless a caller sets it.
 */
package com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.view.key

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.model.Key

/** Пустое ([android.view.View]), которое ничего не делает но занимает пространство. */
internal class EmptyKeyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), KeyView<Key> {

    override var key: Key? = null
    override fun onKeyClick(onKeyClickHandler: (Key) -> Unit) {
        // Nothing
    }

    /**
     * Makes the same applyMargins call as the text and icon key views.
     */
    init {
        applyMargins(this)
    }
}
