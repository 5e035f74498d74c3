/*
 * A two-button row: the caller wires both click callbacks, sets both button texts and their caps
 * style from string resources, and can remove the accept button together with the space next to
 * it.
 */
package velbeno.words.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import kotlinx.android.synthetic.main.view_accept_reject.view.*
import velbeno.words.core.R
import velbeno.words.core.ui.widget.CoreWidget

class AcceptRejectWidget : CoreWidget<Any> {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutId(): Int = R.layout.view_accept_reject

    /**
     * The left callback goes to the accept label and the right one to the reject label, and
     * calling this again replaces both listeners.
     */
    fun bindListeners(left: () -> Unit, right: () -> Unit) {
        accept_label.setOnClickListener { left.invoke() }
        reject_label.setOnClickListener { right.invoke() }
    }

    fun setButtonTitles(
            @StringRes leftTextId: Int,
            @StringRes rightTextId: Int,
            allCaps: Boolean = false
    ) {
        accept_label.setText(leftTextId)
        reject_label.setText(rightTextId)
        accept_label.setAllCaps(allCaps)
        reject_label.setAllCaps(allCaps)
    }

    fun hideAcceptButton() {
        accept_label.visibility = View.GONE
        space.visibility = View.GONE
    }

}
