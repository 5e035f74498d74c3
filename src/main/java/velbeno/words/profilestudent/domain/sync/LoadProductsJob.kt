package velbeno.words.profilestudent.domain.sync

import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.core.data.model.AppMainData
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.profilestudent.data.network.ProfileStudentApi
import velbeno.words.profilestudent.data.preferences.ProfilePreferences
import velbeno.words.profilestudent.domain.triggers.TriggersVisibilityUseCase
import velbeno.words.sync_api.domain.sync.BaseCategorySyncJob

/**
 * Loads the user's school products and app subscription into the profile preferences, and lets
 * the triggers that a topped-up balance hid show again.
 */
class LoadProductsJob @Inject constructor(
    private val accountManager: UserAccountManager,
    private val userPreferences: ProfilePreferences,
    private val appMainData: AppMainData,
    private val profileStudentApi: ProfileStudentApi,
    private val triggersVisibilityUseCase: TriggersVisibilityUseCase
) : BaseCategorySyncJob<ProductsSyncCategory>() {

    override val category: ProductsSyncCategory = ProductsSyncCategory

    override fun createSyncCompletable(): Completable {
        // Without a signed-in user there are no products to load.
        if (!accountManager.hasAccount()) return Completable.complete()
        val products = profileStudentApi.schoolInfoV2(accountManager.userId)
            .doOnSuccess { info ->
                userPreferences.schoolInfoV2Pref.set(info)
                triggersVisibilityUseCase.onProductsUpdated(info.products)
            }
            .ignoreElement()
        val subscription = profileStudentApi.subscription(appMainData.subscriptionAppId)
            .doOnSuccess { userPreferences.subscriptionDetailsPref.set(it) }
            .ignoreElement()
        return products.andThen(subscription)
    }
}
