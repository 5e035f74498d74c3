package velbeno.words.profilestudent.domain.student

import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.profilecore.domain.sync.UserProfileInfoSyncCategory
import velbeno.words.profilestudent.domain.sync.ProductsSyncCategory
import velbeno.words.profilestudent.domain.sync.enabledfeatures.EnabledFeaturesSyncCategory
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.sync_api.ext.subscribeToCategoryWithStartSync

/**
 * Loads everything the school knows of the user again (after a payment or a new product): the
 * products, the profile and the enabled features, side by side.
 */
class UpdateFullUserInfoUseCase @Inject constructor(
    private val syncManager: CategorySyncManager
) {

    operator fun invoke(): Completable = Completable.mergeArray(
        syncManager.subscribeToCategoryWithStartSync(ProductsSyncCategory, true),
        syncManager.subscribeToCategoryWithStartSync(UserProfileInfoSyncCategory, true),
        syncManager.subscribeToCategoryWithStartSync(EnabledFeaturesSyncCategory, true)
    )
}
