package velbeno.words.schoolpayment.domain.pay

import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest

/**
 * Talks lessons are paid for on a Talks product, which the host requests first; the school's products are loaded
 * again, so that the payment finds the new one among them.
 */
class CreateTalksProductUseCase @Inject constructor(
    private val featureRequest: SchoolPaymentFeatureRequest
) : CreateProductUseCase {
    override fun requestProduct(): Completable = featureRequest.requestTalksProduct().andThen(featureRequest.updateUserInfo())
}
