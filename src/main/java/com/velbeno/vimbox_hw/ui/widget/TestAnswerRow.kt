package com.velbeno.vimbox_hw.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.core.widget.CompoundButtonCompat

/**
 * An answer of a test: its button beside its text. A tap anywhere on the row toggles the button,
 * and the row is pressed while the change is reported, so that user choices can be told from
 * restored ones.
 */
abstract class TestAnswerRow(context: Context, protected val button: CompoundButton) : LinearLayout(context) {

    val vimView = VimView(context)

    var supportButtonTintList: ColorStateList?
        get() = CompoundButtonCompat.getButtonTintList(button)
        set(value) = CompoundButtonCompat.setButtonTintList(button, value)

    var isChecked: Boolean
        get() = button.isChecked
        set(value) {
            button.isChecked = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        id = View.generateViewId()
        button.isClickable = false
        button.isFocusable = false
        button.isDuplicateParentStateEnabled = true
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(vimView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        setOnClickListener { onRowClick() }
    }

    protected open fun onRowClick() = button.toggle()

    fun setOnCheckedChangeListener(listener: (View, Boolean) -> Unit) {
        button.setOnCheckedChangeListener { _, checked -> listener(this, checked) }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
        isClickable = enabled
    }
}
