package velbeno.words.profilestudent.domain.student

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.data.model.userschoolinfo.SchoolProductsInfo
import velbeno.words.profilestudent.domain.SubscriptionDetailsUseCase
import velbeno.words.profilestudent.domain.sync.ProductsSyncCategory
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.sync_api.domain.SyncCategory
import velbeno.words.sync_api.domain.syncdata.BaseSyncDataUseCase

/**
 * The school products with the state of their sync. The products sync also stores the
 * subscription, so both must be there for the cache to count.
 */
class MultiProductStatusProducerUseCase @Inject constructor(
    private val productsInfoUseCase: SchoolProductsInfoUseCase,
    private val subscriptionDetailsProvider: SubscriptionDetailsUseCase,
    syncManager: CategorySyncManager
) : BaseSyncDataUseCase<SchoolProductsInfo>(syncManager) {

    override fun getCategory(): SyncCategory = ProductsSyncCategory

    override fun hasCache(): Boolean =
        productsInfoUseCase.isLoaded() && subscriptionDetailsProvider.isSubscriptionEndlessHasValue()

    override fun createCacheObservable(): Observable<SchoolProductsInfo> =
        productsInfoUseCase.observeSchoolInfoV2FromCache()
}
