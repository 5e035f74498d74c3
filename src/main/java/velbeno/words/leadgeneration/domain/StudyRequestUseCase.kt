/*
 * Picks one of six API calls from the product type and the account state, then wraps it with SLA
 * analytics. addKid is a separate call that adds a child to the current user. Both calls attach
 * the install UTM parameters, read at call time.
 */
package velbeno.words.leadgeneration.domain

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import velbeno.words.core.data.model.auth.AuthResponse
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.core.util.validation.PhoneNormalizer
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest
import velbeno.words.leadgeneration.data.model.network.AddKidRequest
import velbeno.words.leadgeneration.data.model.network.AdultRequest
import velbeno.words.leadgeneration.data.model.network.KidRequest
import velbeno.words.leadgeneration.data.network.LeadgenApi
import velbeno.words.leadgeneration.ui.products.ProductType
import velbeno.words.leadgeneration.ui.products.serviceType
import velbeno.words.leadgeneration.util.analytics.LeadGenerationAnalytics

/**
 * Sends the request for a first lesson: a new user is registered, an anonymous one is
 * deanonymized, a signed-in one asks to study. A child's data comes from [KidInfoStorage].
 */
class StudyRequestUseCase @Inject constructor(
    private val context: Context,
    private val api: LeadgenApi,
    private val kidStore: KidInfoStorage,
    private val phoneNormalizer: PhoneNormalizer,
    private val userAccountManager: UserAccountManager,
    private val segmentAnalytics: LeadGenerationAnalytics,
    private val featureRequest: LeadGenerationFeatureRequest
) {

    /**
     * Everything is read eagerly when this is called: UTM params, the normalized phone, the user
     * ID and the stored kid. Without an account the user ID is still read, but the chosen
     * registration call does not take it.
     */
    fun requestLesson(productType: ProductType, name: String, phone: String, email: String): Single<AuthResponse> {
        val marketing = featureRequest.utmInstallParams()
        val normalizedPhone = phoneNormalizer.format(phone)
        val userId = userAccountManager.userId
        val request = if (productType is ProductType.Child) {
            val kid = kidStore.kidInfo
            // Missing kid info becomes an empty name and goal and age 0, so a child request is
            // still sent. For example, a null kidInfo gives KidRequest(name, phone, email, "", 0,
            // "", marketing).
            val kidRequest = KidRequest(name, normalizedPhone, email, kid?.kidName.orEmpty(), kid?.kidAge ?: 0,
                kid?.kidGoal.orEmpty(), marketing)
            // Branch order matters: the account check comes first, so isAnonymous is asked only
            // when an account exists.
            when {
                !userAccountManager.hasAccount() -> api.registerKid(kidRequest)
                featureRequest.isAnonymous() -> api.deanonymizeKid(userId, kidRequest)
                else -> api.requestStudyingForKid(userId, kidRequest)
            }
        } else {
            // Adults carry the service type of their product type, while children carry kid data
            // instead.
            val adultRequest = AdultRequest(name, normalizedPhone, email, marketing, productType.serviceType)
            when {
                !userAccountManager.hasAccount() -> api.registerAdult(adultRequest)
                featureRequest.isAnonymous() -> api.deanonymizeAdult(userId, adultRequest)
                else -> api.requestStudyingForAdult(userId, adultRequest)
            }
        }
        // Analytics fires for each subscription. An error logs InternalError with no detail and
        // still propagates to the caller.
        return request
            .doOnSuccess { segmentAnalytics.slaIntroLessonRequestCompleted(SlaResult.Success) }
            .doOnError { segmentAnalytics.slaIntroLessonRequestCompleted(SlaResult.InternalError(null)) }
    }

    fun addKid(name: String, goal: String, age: Int): Completable =
        api.addKid(userAccountManager.userId, AddKidRequest(name, goal, age, featureRequest.utmInstallParams()))
}
