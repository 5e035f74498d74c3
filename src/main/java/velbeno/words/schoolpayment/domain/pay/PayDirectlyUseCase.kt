/*
 * Sends the direct payment for the position with its from and to flow types, then refreshes the
 * user's info, then loads the school products.
 */
package velbeno.words.schoolpayment.domain.pay

import io.reactivex.Maybe
import javax.inject.Inject
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.data.model.userschoolinfo.SchoolProductsInfo
import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest
import velbeno.words.schoolpayment.data.model.network.DirectPaymentRequest
import velbeno.words.schoolpayment.data.network.SchoolPaymentApi

/** Pays with the saved card, then reads the user's products as they are after the payment. */
class PayDirectlyUseCase @Inject constructor(
    private val api: SchoolPaymentApi,
    private val featureRequest: SchoolPaymentFeatureRequest
) {
    /**
     * Each step starts only when the one before completes, so products are read after the refresh;
     * any error ends the Maybe, and an empty load gives an empty Maybe.
     */
    operator fun invoke(positionId: Int, from: MobileFlowType, to: MobileFlowType): Maybe<SchoolProductsInfo> =
        api.payDirect(DirectPaymentRequest(positionId, from, to))
            .andThen(featureRequest.updateUserInfo())
            .andThen(featureRequest.loadSchoolProductsInfo())
}
