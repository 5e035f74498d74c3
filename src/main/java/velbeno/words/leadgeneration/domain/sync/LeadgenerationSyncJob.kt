/*
 * Fetches the recommended products for the current user and writes the whole response into the
 * preference that RecommendedProductsUseCase observes.
 */
package velbeno.words.leadgeneration.domain.sync

import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.leadgeneration.data.network.LeadgenApi
import velbeno.words.leadgeneration.data.preferences.LeadGenerationUserPreferences
import velbeno.words.sync_api.domain.sync.BaseCategorySyncJob

/**
 * Loads the service type keys recommended for the user and keeps them in the preferences.
 */
class LeadgenerationSyncJob @Inject constructor(
    private val accountManager: UserAccountManager,
    private val userPreferences: LeadGenerationUserPreferences,
    private val profileStudentApi: LeadgenApi
) : BaseCategorySyncJob<LeadgenerationSyncCategory>() {

    override val category: LeadgenerationSyncCategory = LeadgenerationSyncCategory

    /**
     * The preference is set only on success, so a failed fetch leaves the previous value and fails
     * the Completable. After saving, the response is dropped and only completion is signalled. The
     * user ID is read when the Completable is created.
     */
    override fun createSyncCompletable(): Completable =
        profileStudentApi.getRecommendedProducts(accountManager.userId)
            .doOnSuccess { userPreferences.productsRecommendedForUser.set(it) }
            .ignoreElement()
}
