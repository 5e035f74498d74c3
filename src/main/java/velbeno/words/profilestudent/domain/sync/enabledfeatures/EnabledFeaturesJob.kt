/*
 * Sync job for EnabledFeaturesSyncCategory: it fetches the signed-in user's enabled features from
 * ProfileStudentApi and hands them to EnabledFeaturesProvider.save.
 */
package velbeno.words.profilestudent.domain.sync.enabledfeatures

import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.core.data.enabledfeatures.EnabledFeaturesProvider
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.profilestudent.data.network.ProfileStudentApi
import velbeno.words.sync_api.domain.sync.BaseCategorySyncJob

class EnabledFeaturesJob @Inject constructor(
    private val provider: EnabledFeaturesProvider,
    private val api: ProfileStudentApi,
    private val userAccountManager: UserAccountManager
) : BaseCategorySyncJob<EnabledFeaturesSyncCategory>() {

    override val category: EnabledFeaturesSyncCategory = EnabledFeaturesSyncCategory

    override fun createSyncCompletable(): Completable {
        // With no account, the job completes at once and sends no request, so the stored features
        // stay. A failed request ends the sync with its error and also leaves them unchanged.
        if (!userAccountManager.hasAccount()) return Completable.complete()
        // An answer without features keeps the stored ones.
        return api.getEnabledFeatures(userAccountManager.userId)
            .doOnSuccess { response -> response.features?.let(provider::save) }
            .ignoreElement()
    }
}
