/*
 * Ties ProductsSyncCategory to LoadProductsJob for the sync manager. The sync metadata lives in
 * the ForSyncMetadata preferences handed to DefaultSyncContract. Being a singleton, it returns the
 * same injected job on every call.
 */
package velbeno.words.profilestudent.domain.sync

import com.f2prateek.rx.preferences2.RxSharedPreferences
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import velbeno.words.core.di.qualifiers.ForSyncMetadata
import velbeno.words.sync_api.data.CategorySyncSettings
import velbeno.words.sync_api.domain.DefaultSyncContract
import velbeno.words.sync_api.domain.sync.CategorySyncJob

/**
 * Registers the school products' sync with the sync manager: at most once an hour unless forced.
 */
@Singleton
class ProductsSyncContract @Inject constructor(
    @ForSyncMetadata storagePreferences: RxSharedPreferences,
    private val job: LoadProductsJob
) : DefaultSyncContract<ProductsSyncCategory>(storagePreferences) {

    override val category: ProductsSyncCategory = ProductsSyncCategory

    override fun getSyncJob(): CategorySyncJob<ProductsSyncCategory> = job

    /**
     * Builds a new settings object on each call. Only the interval is set: one hour, 3 600 000 ms.
     */
    override fun getSyncSettings(): CategorySyncSettings<ProductsSyncCategory> = object : CategorySyncSettings<ProductsSyncCategory> {
        override fun getSyncIntervalMilliseconds(): Long = TimeUnit.HOURS.toMillis(1)
    }
}
