/*
 * Fragment-scoped sender into the promo code widget; onLoadStarted moves it to Loading.
 */
package velbeno.words.schoolpayment.ui.widget.promocode

import javax.inject.Inject
import velbeno.words.core.di.FragmentScope
import velbeno.words.schoolpayment.ui.widget.base.BaseWidgetInput

@FragmentScope
class PromocodeInputSubject @Inject constructor() : BaseWidgetInput<PromocodeInput>() {
    fun onLoadStarted() = send(PromocodeInput.ShowLoading)
}
