/*
 * Requests a product for the current user and reports the outcome to analytics once the API call
 * settles.
 */
package velbeno.words.leadgeneration.domain

import io.reactivex.Single
import javax.inject.Inject
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.leadgeneration.data.model.network.AddProductResponse
import velbeno.words.leadgeneration.data.model.network.ProductRequest
import velbeno.words.leadgeneration.data.network.LeadgenApi
import velbeno.words.leadgeneration.util.analytics.LeadGenerationAnalytics

/**
 * Adds a product of the given flow to the signed-in adult.
 */
class RequestProductUseCase @Inject constructor(
    private val leadgenApi: LeadgenApi,
    private val analytics: LeadGenerationAnalytics,
    private val userAccountManager: UserAccountManager
) {
    /**
     * Analytics runs as a side effect of each subscription. Success logs Success, and any error
     * logs InternalError with no detail while still reaching the subscriber. The user ID is read
     * when invoke is called, not when the Single is subscribed.
     */
    operator fun invoke(flowType: MobileFlowType): Single<AddProductResponse> =
        leadgenApi.requestProduct(userAccountManager.userId, ProductRequest(flowType))
            .doOnSuccess { analytics.onCrossSellProductRequestCompleted(flowType, SlaResult.Success) }
            .doOnError { analytics.onCrossSellProductRequestCompleted(flowType, SlaResult.InternalError(null)) }
}
