/*
 * Requests school prices for the payment user and the option's service type key, then picks that
 * key's price set from the response.
 */
package velbeno.words.schoolpayment.domain.prices

import io.reactivex.Single
import javax.inject.Inject
import velbeno.words.schoolpayment.data.model.ui.ProductOption
import velbeno.words.schoolpayment.data.model.ui.SchoolPricesInfo
import velbeno.words.schoolpayment.data.network.SchoolPaymentApi
import velbeno.words.schoolpayment.data.providers.PaymentUserIdProvider
import velbeno.words.schoolpayment.ui.flow.PaymentFlow

/** The prices of the chosen product's service type, for the user the payment is made for. */
class GetPricesUseCase @Inject constructor(
    private val api: SchoolPaymentApi,
    private val paymentUserIdProvider: PaymentUserIdProvider,
    private val paymentFlow: PaymentFlow
) {
    fun getPricesByOption(option: ProductOption): Single<SchoolPricesInfo> {
        val stk = option.flowType.mSTK
        // Throwing inside map fails the Single, so a missing price set reaches the subscriber as
        // onError.
        return api.getSchoolPrices(paymentUserIdProvider.getUserId(), stk).map { wrapper ->
            val priceSet = wrapper.findStk(stk)
                ?: throw NoSuchElementException("no prices for $stk")
            // Prices and recommendation come from the matched set; the promo code activation comes
            // from the whole response.
            SchoolPricesInfo(priceSet.prices, wrapper.promoCodeActivation, priceSet.recommendation)
        }
    }
}
