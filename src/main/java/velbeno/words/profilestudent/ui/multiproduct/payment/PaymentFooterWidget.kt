/*
 * Shows a product's lesson or minute balance above a payment button, colored by how much balance
 * remains, and passes taps to the presenter. bindInfo does all the work in order: it stores the
 * product id in the presenter, makes the widget visible, colors the views, fills the balance text,
 * then attaches the click listener that calls onOpenPaymentClicked.
 */
package velbeno.words.profilestudent.ui.multiproduct.payment

import android.content.Context
import android.util.AttributeSet

import kotlinx.android.synthetic.main.item_payment_footer.view.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.uikit.ext.getColorByAttr
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.util.ui.viewShow
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.data.model.ui.multiproduct.PaymentWidgetData

class PaymentFooterWidget(
    context: Context,
    attributeSet: AttributeSet?
) : MoxyCoreWidget<PaymentFooterPresenter>(context, attributeSet, 0), PaymentFooterView {

    @InjectPresenter
    override lateinit var moxyPresenter: PaymentFooterPresenter

    @ProvidePresenter
    override fun providePresenter() = super.providePresenter()

    override fun getLayoutId() = R.layout.item_payment_footer

    fun bindInfo(
        productId: Long,
        flowType: MobileFlowType,
        info: PaymentWidgetData
    ) {
        // Set before the listener is attached, so a click reports this product's id.
        moxyPresenter?.productId = productId
        viewShow(true)
        paintFooter(balanceCount = info.balance)
        balance.text = context.resources.getQuantityString(
            if (flowType is MobileFlowType.Talks) {
                R.plurals.minutes_plural_format
            } else {
                R.plurals.lessons_plural_format
            }, info.balance, info.balance
        )
        payment_root.setOnClickListener { moxyPresenter?.onOpenPaymentClicked() }
    }

    /**
     * Balance 0 gives the negative color everywhere, and 1 or 2 the brand color; above 2 the
     * button text is primary and the balance secondary. The button icon stays brand for any
     * nonzero balance. Negative balances fall into the last branches.
     */
    private fun paintFooter(balanceCount: Int) {
        payment_button.setTextColor(
            context.getColorByAttr(
                when {
                    balanceCount == 0 -> R.attr.uikitTextNegativeLink
                    balanceCount in 1..2 -> R.attr.uikitTextBrand
                    else -> R.attr.uikitTextPrimary
                }
            )
        )
        payment_button.compoundDrawablesRelative[0].setTint(
            context.getColorByAttr(
                if (balanceCount == 0) {
                    R.attr.uikitTextNegativeLink
                } else {
                    R.attr.uikitTextBrand
                }
            )
        )
        val textColor = context.getColorByAttr(
            when {
                balanceCount == 0 -> R.attr.uikitTextNegativeLink
                balanceCount in 1..2 -> R.attr.uikitTextBrand
                else -> R.attr.uikitTextSecondary
            }
        )
        balance.setTextColor(textColor)
        balance.compoundDrawablesRelative[2].setTint(textColor)
    }
}
