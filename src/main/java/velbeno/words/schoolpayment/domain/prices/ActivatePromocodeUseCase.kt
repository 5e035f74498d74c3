/*
 * Activates a promo code by sending it wrapped in PromocodeParameter; the Completable ends with
 * the call's outcome.
 */
package velbeno.words.schoolpayment.domain.prices

import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.schoolpayment.data.model.network.PromocodeParameter
import velbeno.words.schoolpayment.data.network.SchoolPaymentApi

class ActivatePromocodeUseCase @Inject constructor(private val api: SchoolPaymentApi) {
    operator fun invoke(code: String): Completable = api.usePromocode(PromocodeParameter(code))
}
