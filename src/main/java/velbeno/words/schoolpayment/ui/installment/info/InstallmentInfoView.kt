/*
 * Declares the installment info screen contract: a render call that carries a Model with an
 * optional error, a loading flag and items of any type.
 */
package velbeno.words.schoolpayment.ui.installment.info

import moxy.viewstate.strategy.alias.AddToEndSingle

import velbeno.words.schoolpayment.ui.prices.common.CommonPricesView

interface InstallmentInfoView : CommonPricesView {

    @AddToEndSingle
    fun render(model: Model)

    data class Model(
        val error: Throwable?,
        val loading: Boolean,
        val items: List<Any>
    )
}
