package velbeno.words.leadgeneration.domain

import javax.inject.Inject
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest

/**
 * The product the new student pays for first: the first product of the user, if any.
 */
class GetFirstPaymentProductIdUseCase @Inject constructor(
    private val leadGenerationFeatureRequest: LeadGenerationFeatureRequest
) {
    operator fun invoke(): Long? = leadGenerationFeatureRequest.getSchoolProductsInfo().products.firstOrNull()?.id
}
