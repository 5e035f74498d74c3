/*
 * Deletes the saved card of the given payment system, sent as the single paymentSystem map entry.
 */
package velbeno.words.schoolpayment.domain.pay

import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.schoolpayment.data.network.SchoolPaymentApi

class DeleteCardUseCase @Inject constructor(private val api: SchoolPaymentApi) {
    operator fun invoke(paymentSystem: String): Completable = api.deleteCard(mapOf("paymentSystem" to paymentSystem))
}
