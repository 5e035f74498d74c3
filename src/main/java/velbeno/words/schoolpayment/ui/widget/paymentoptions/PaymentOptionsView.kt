/*
 * Contract for the payment-options widget: state rendering and progress display from its base
 * interfaces, plus a one-shot event when deleting a card fails.
 */
package velbeno.words.schoolpayment.ui.widget.paymentoptions

import moxy.viewstate.strategy.alias.OneExecution

import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.schoolpayment.ui.widget.base.BaseWidgetView

interface PaymentOptionsView : BaseWidgetView<PaymentOptionsWidgetState>, MoxyProgressIndicator {
    /**
     * Событие об ошибки при удалении карты
     */
    @OneExecution
    fun onDeleteCardError()
}
