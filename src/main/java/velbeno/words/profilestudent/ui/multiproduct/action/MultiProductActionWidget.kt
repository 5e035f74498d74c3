/*
 * Custom view that shows either one action button or a left/right pair for a product and forwards
 * taps to its Moxy presenter. bindInfo stores the product id on the presenter first, so later taps
 * report that id. It then lays out the buttons for the given ActionButtonData case. NoAction hides
 * the whole widget and the other cases show it.
 */
package velbeno.words.profilestudent.ui.multiproduct.action

import android.content.Context
import android.util.AttributeSet
import kotlinx.android.synthetic.main.item_multiproduct_action.view.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.words.core.util.ui.viewShow
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.data.model.ui.multiproduct.ActionButtonData

class MultiProductActionWidget(
        context: Context,
        attributeSet: AttributeSet?
) : MoxyCoreWidget<MultiProductActionPresenter>(context, attributeSet, 0), MultiProductActionView {
    @InjectPresenter
    override lateinit var moxyPresenter: MultiProductActionPresenter

    /**
     * The presenter binder calls this to create the presenter; it returns whatever the base widget
     * provides.
     */
    @ProvidePresenter
    override fun providePresenter(): MultiProductActionPresenter {
        return super.providePresenter()
    }

    override fun getLayoutId(): Int = R.layout.item_multiproduct_action

    fun bindInfo(info: ActionButtonData, productId: Long) {
        moxyPresenter.productId = productId

        when(info) {
            is ActionButtonData.SingleActionButtonData -> bindSingleAction(info)
            is ActionButtonData.TwoActionsButtonData -> bindTwoAction(info)
            ActionButtonData.NoAction -> Unit
        }

        // For NoAction the buttons keep their previous binding but the whole widget is hidden.
        viewShow(this, info !is ActionButtonData.NoAction)
    }

    private fun bindSingleAction(info: ActionButtonData.SingleActionButtonData) {
        // A non-null actionText wins; the string resource actionId is read only when actionText is
        // null.
        val actionText = info.actionText ?: context.getString(info.actionId)
        // bindTwoAction sets these two flags the other way, so rebinding with the other case swaps
        // which buttons are visible.
        viewShow(v_separate_actions, false)
        viewShow(btn_action, true)
        btn_action.text = actionText
        btn_action.setOnClickListener {
            moxyPresenter.onSingleActionClicked()
        }
    }

    private fun bindTwoAction(info: ActionButtonData.TwoActionsButtonData) {
        viewShow(v_separate_actions, true)
        viewShow(btn_action, false)
        btn_left.setText(info.leftActionId)
        btn_right.setText(info.rightActionId)

        // Listeners are replaced on every bind, so each tap goes to the same presenter, which
        // reads the latest productId.
        btn_left.setOnClickListener { moxyPresenter.onLeftActionClicked() }
        btn_right.setOnClickListener { moxyPresenter.onRightActionClicked()}
    }
}
