/*
 * Creates the credit for the schedule id saved in the payment preferences, then has the host
 * refresh the user's info.
 */
package velbeno.words.schoolpayment.domain.pay

import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest
import velbeno.words.schoolpayment.data.network.InstallmentApi
import velbeno.words.schoolpayment.data.model.network.CreateCreditBody
import velbeno.words.schoolpayment.data.preferences.SchoolPaymentPreferences

/** Opens the credit on the schedule the instalment screen chose; its first payment is then made. */
class CreateCreditUseCase @Inject constructor(
    private val api: InstallmentApi,
    private val schoolPaymentFeatureRequest: SchoolPaymentFeatureRequest,
    private val preferences: SchoolPaymentPreferences
) : CreateProductUseCase {
    /**
     * The refresh starts only after createCredit completes; a createCredit error skips it and
     * reaches the subscriber. The schedule id is read when this is called, not on subscribe.
     */
    override fun requestProduct(): Completable =
        api.createCredit(CreateCreditBody(preferences.scheduleId))
            .andThen(schoolPaymentFeatureRequest.updateUserInfo())
}
