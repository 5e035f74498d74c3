/*
 * Fragment-scoped sender of the promo code results: PromocodePresenter sends success with the
 * trimmed code and failure with the activation error.
 */
package velbeno.words.schoolpayment.ui.widget.promocode

import javax.inject.Inject
import velbeno.words.core.di.FragmentScope
import velbeno.words.schoolpayment.ui.widget.base.BaseWidgetOutput

@FragmentScope
class PromocodeOutputSubject @Inject constructor() : BaseWidgetOutput<PromocodeOutput>() {
    fun onPromocodeSuccess(promocode: String) = send(PromocodeOutput.PromocodeSuccess(promocode))
    fun onPromocodeFailed(error: Throwable) = send(PromocodeOutput.PromocodeFailed(error))
}
