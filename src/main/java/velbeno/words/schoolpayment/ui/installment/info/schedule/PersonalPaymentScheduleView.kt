/*
 * Contract for the personal payment schedule screen: one render call with a whole model, plus the
 * calls inherited from CommonPricesView.
 */
package velbeno.words.schoolpayment.ui.installment.info.schedule

import moxy.viewstate.strategy.alias.AddToEndSingle
import velbeno.words.schoolpayment.ui.prices.common.CommonPricesView

interface PersonalPaymentScheduleView : CommonPricesView {

    data class Model(
        val error: Throwable?,
        val loading: Boolean,
        val items: List<Any>
    )

    /**
     * Only the latest render is kept for replay.
     */
    @AddToEndSingle
    fun render(model: Model)
}
