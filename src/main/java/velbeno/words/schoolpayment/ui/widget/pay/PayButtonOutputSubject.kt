/*
 * Fragment-scoped sender of PayButtonOutput. Each method wraps its arguments, in the same order,
 * into the matching event and sends it, and does nothing else.
 */
package velbeno.words.schoolpayment.ui.widget.pay

import javax.inject.Inject
import velbeno.words.core.data.model.userschoolinfo.SchoolProductsInfo
import velbeno.words.core.di.FragmentScope
import velbeno.words.schoolpayment.data.model.ui.PaymentMethodOption
import velbeno.words.schoolpayment.data.model.ui.ProductOption
import velbeno.words.schoolpayment.ui.widget.base.BaseWidgetOutput

@FragmentScope
class PayButtonOutputSubject @Inject constructor() : BaseWidgetOutput<PayButtonOutput>() {

    fun onPayButtonClicked(option: PaymentMethodOption) = send(PayButtonOutput.OnPayClicked(option))

    /**
     * The position id travels with the product option, so the receiver knows which price and
     * product were paid.
     */
    fun onPayWithTinkoffSuccess(positionId: Int, option: ProductOption) =
        send(PayButtonOutput.PayWithTinkoffSuccess(positionId, option))

    fun onPayWithTinkoffFailed(error: Throwable) = send(PayButtonOutput.PayWithTinkoffFailed(error))

    fun onPayWithGoogleSuccess(option: ProductOption) = send(PayButtonOutput.PayWithGoogleSuccess(option))

    fun onPayWithGoogleFailed(error: Throwable) = send(PayButtonOutput.PayWithGoogleFailed(error))

    fun onDirectPaySuccess(productsInfo: SchoolProductsInfo, option: ProductOption) =
        send(PayButtonOutput.DirectPaySuccess(productsInfo, option))

    fun onDirectPayFailed(throwable: Throwable) = send(PayButtonOutput.DirectPayFailed(throwable))

    /**
     * Hands the confirmation URL out together with the position and product it belongs to, rather
     * than acting on it here.
     */
    fun onPayWithAlternateMethod(confirmUrl: String, positionId: Int, productId: Long) =
        send(PayButtonOutput.PayWithAlternate(confirmUrl, positionId, productId))

    fun onProvideSelectedPaymentOption() = send(PayButtonOutput.ProvideSelectedPaymentOption)

    fun onProvideSelectedPrice() = send(PayButtonOutput.ProvideSelectedPrice)

    /**
     * Despite its name, this sends ProvideSelectedProductOption, which the SelectedProductOption
     * input answers.
     */
    fun onProvideSelectedPriceOption() = send(PayButtonOutput.ProvideSelectedProductOption)
}
