package velbeno.words.leadgeneration.domain

import io.reactivex.Single
import javax.inject.Inject
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest

/**
 * The product the new student pays for first: the first product of the user, once the school's
 * answer is loaded again (a new student's product comes with the request), or [NO_PRODUCT].
 */
class GetFirstPaymentProductIdUseCase @Inject constructor(
    private val leadGenerationFeatureRequest: LeadGenerationFeatureRequest
) {
    operator fun invoke(): Single<Long> = leadGenerationFeatureRequest.updateFullUserInfo().onErrorComplete()
        .andThen(Single.fromCallable { leadGenerationFeatureRequest.getSchoolProductsInfo().products.firstOrNull()?.id ?: NO_PRODUCT })

    companion object {
        const val NO_PRODUCT = -1L
    }
}
