/*
 * Chains two server calls: the level request first, then a full user-info refresh that starts only
 * after the first call completes.
 */
package velbeno.words.leadgeneration.domain

import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest
import velbeno.words.leadgeneration.data.model.network.SendEnglishLevelRequest
import velbeno.words.leadgeneration.data.network.LeadgenApi
import velbeno.words.leadgeneration.data.preferences.LeadGenerationUserPreferences

/**
 * Tells the school the student's English level for a product (its education service), then
 * refreshes the user's products.
 */
class SendEnglishLevelUseCase @Inject constructor(
    private val api: LeadgenApi,
    private val featureRequest: LeadGenerationFeatureRequest,
    private val userAccountManager: UserAccountManager,
    private val leadGenerationUserPreferences: LeadGenerationUserPreferences
) {
    /**
     * The product ID fills both the first and the third argument of the request. If the send
     * fails, andThen never subscribes to the refresh, and the error goes to the caller.
     */
    operator fun invoke(productId: Long, level: String): Completable =
        api.sendEnglishLevel(userAccountManager.userId, SendEnglishLevelRequest(productId, level, productId))
            .andThen(featureRequest.updateFullUserInfo())
}
