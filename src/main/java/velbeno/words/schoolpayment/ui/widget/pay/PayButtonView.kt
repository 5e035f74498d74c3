/*
 * The pay button view adds a one-shot toast to rendering and progress. PayButtonOutputViewDelegate
 * lists what a price screen shows of a payment's result.
 */
package velbeno.words.schoolpayment.ui.widget.pay

import androidx.annotation.StringRes
import moxy.viewstate.strategy.alias.OneExecution
import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.schoolpayment.ui.widget.base.BaseWidgetView

interface PayButtonView : BaseWidgetView<PayButtonWidgetState>, MoxyProgressIndicator {
    /**
     * A toast is shown once and not replayed to a view that attaches later.
     */
    @OneExecution
    fun showToast(@StringRes message: Int)
}

/** What a price screen shows of a payment's result. */
interface PayButtonOutputViewDelegate {
    fun showPaymentError(error: Throwable)
    fun showPaymentError(show: Boolean)
    fun showError(@StringRes errorMessage: Int)
}
