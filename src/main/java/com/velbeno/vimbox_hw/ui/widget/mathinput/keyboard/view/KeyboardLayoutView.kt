/*
 * Shows a KeyboardLayout as a wrapping flex grid of key views and passes key clicks outward.
 * Setting keyboardLayout rebuilds every child view. Rows break at keys marked as first in a row
 * for the phone or tablet form factor. EmptySpace keys pad a short row with blank views. The real
 * key views are handed to the layout's behavior, which may rewrite a clicked key before the
 * external handler receives it, and the width of the last real key is published after each layout
 * pass.
 */
package com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.behavior.KeyboardLayoutBehavior
import com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.model.Key
import com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.model.keyboardlayout.KeyboardLayout
import com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.view.key.EmptyKeyView
import com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.view.key.IconKeyView
import com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.view.key.TextKeyView

/** [FlexboxLayout] для отображения клавиатуры. [keyboardLayout] - [KeyboardLayout]. */
internal class KeyboardLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FlexboxLayout(context, attrs, defStyle) {

    /**
     * Measured width of the last Text or Icon key view, refreshed in onLayout; the callback runs
     * only when the value actually changes, including a change to null.
     */
    var lastKeyViewWidth: Int? = null
        private set(value) {
            if (value == field) return
            field = value

            onLastKeyViewWidthChanged?.invoke(value)
        }

    var onLastKeyViewWidthChanged: ((lastKeyViewWidth: Int?) -> Unit)? = null

    /**
     * An equal layout is ignored; any other value first clears all children, and null leaves the
     * view empty.
     */
    var keyboardLayout: KeyboardLayout? = null
        set(value) {
            if (field == value) return
            field = value

            if (childCount > 0) removeAllViews()

            if (value == null) return

            val newKeyViewMap: MutableMap<Key, View> = mutableMapOf()
            // rowFlowableWidth holds the key count of the previous row and rowRealWidth the count
            // so far in the current row; both shift at each key that starts a row.
            var rowFlowableWidth = 0
            var rowRealWidth = 0

            value.keys.forEach { key ->
                if (key.isFirstInRow()) {
                    rowFlowableWidth = rowRealWidth
                    rowRealWidth = 0
                }

                when (key) {
                    is Key.Text -> {
                        rowRealWidth++
                        TextKeyView(context).apply {
                            onKeyClick { onKeyClicked(key, this) }
                            this.key = key
                            newKeyViewMap[key] = this
                            addKeyView(key = key, keyView = this)
                        }
                    }
                    is Key.Icon -> {
                        rowRealWidth++
                        IconKeyView(context).apply {
                            onKeyClick { onKeyClicked(key, this) }
                            this.key = key
                            newKeyViewMap[key] = this
                            addKeyView(key = key, keyView = this)
                        }
                    }
                    is Key.EmptySpace ->
                        // Если у строки была указана ширина, и текущуя строка была короче,
                        // то дополняем ее пустыми view.
                        if (rowFlowableWidth > 0 && rowRealWidth > 0) {
                            // Example: the previous row had 5 keys and the current row has 3 keys
                            // followed by an EmptySpace, so 5 - 3 = 2 blank views are added.
                            // Nothing is added when the EmptySpace itself starts a row, when the
                            // previous row width is 0, or when the difference is zero or negative.
                            val emptyViewsCount = rowFlowableWidth - rowRealWidth
                            repeat(emptyViewsCount) {
                                rowRealWidth++
                                addKeyView(
                                    key = key,
                                    keyView = EmptyKeyView(context)
                                )
                            }
                        }
                }
            }

            // Blank padding views never enter newKeyViewMap, so the behavior only sees views for
            // real keys.
            keyboardLayoutBehavior = value.createBehavior()?.also {
                it.keyViewMap = newKeyViewMap
            }

            // mutableMapOf keeps insertion order, so this is the view of the last real key entered
            // in the map.
            lastKeyView = newKeyViewMap.values.lastOrNull()
        }

    private val isTablet: Boolean = resources.getBoolean(R.bool.isTablet)

    private var keyboardLayoutBehavior: KeyboardLayoutBehavior? = null

    private var lastKeyView: View? = null

    private var onKeyClickHandler: ((Key) -> Unit)? = null

    init {
        // Keys flow left to right and wrap into new lines; with STRETCH, keys fill their line's
        // height and the lines share the container's height.
        flexDirection = FlexDirection.ROW
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.FLEX_START
        alignItems = AlignItems.STRETCH
        alignContent = AlignContent.STRETCH
    }

    fun onKeyClick(onKeyClickHandler: ((Key) -> Unit)) {
        this.onKeyClickHandler = onKeyClickHandler
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Read after super.onLayout so the width comes from the current measure pass.
        lastKeyViewWidth = lastKeyView?.measuredWidth
    }

    /**
     * The behavior is notified before the external handler, and both receive the transformed key.
     */
    internal fun onKeyClicked(key: Key, keyView: View) {
        val transformedKey = transformKeyBeforeOnClick(key)

        keyboardLayoutBehavior?.onKeyClicked(transformedKey, keyView)

        onKeyClickHandler?.invoke(transformedKey)
    }

    private fun transformKeyBeforeOnClick(key: Key): Key {
        return keyboardLayoutBehavior?.transformKeyBeforeOnClick(key) ?: key
    }

    /** Добавление созданной [keyView] в лейаут */
    private fun addKeyView(key: Key, keyView: View) {
        (keyView.layoutParams as LayoutParams).apply {
            // The cast above requires the view to already carry FlexboxLayout.LayoutParams.
            // isWrapBefore forces a new line at row-start keys, and flexGrow 1 splits spare row
            // width equally among the keys in that line.
            isWrapBefore = key.isFirstInRow()
            flexGrow = 1f
        }
        addView(keyView)
    }

    /** Переносить ли [key] на новую строку */
    private fun Key.isFirstInRow(): Boolean = (!isTablet && isFirstInRowOnPhone)
        || (isTablet && isFirstInRowOnTablet)
}
