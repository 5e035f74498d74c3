/*
 * A vertical list that makes its VimTestAnswerRadioButton children exclusive. Each one added gets
 * a checked-change listener that unchecks the other checked rows and passes the newly checked
 * row's view id on. Children of other types are laid out but not tracked.
 */
package com.velbeno.vimbox_hw.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** The answers of a single-choice test: checking one unchecks the others; the listener gets its view id. */
class VimTestAnswerRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var listener: ((Int) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setOnCheckedChangeListener(listener: (checkedViewId: Int) -> Unit) {
        this.listener = listener
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        (child as? VimTestAnswerRadioButton)?.setOnCheckedChangeListener { view, checked ->
            if (checked) {
                for (i in 0 until childCount) {
                    val other = getChildAt(i) as? VimTestAnswerRadioButton ?: continue
                    // This is an identity check against the row passed by TestAnswerRow's
                    // listener, so the row just checked keeps its state.
                    if (other !== view && other.isChecked) other.isChecked = false
                }
                listener?.invoke(view.id)
            }
        }
    }

    class LayoutParams(width: Int, height: Int) : LinearLayout.LayoutParams(width, height)
}
