/*
 * Ties the feed posts' sync category to its job and to a one-hour interval for the sync manager.
 * The base class keeps its sync bookkeeping in the preferences marked for sync metadata.
 */
package velbeno.words.feed.domain.sync

import com.f2prateek.rx.preferences2.RxSharedPreferences
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import velbeno.words.core.di.qualifiers.ForSyncMetadata
import velbeno.words.feed.data.sync.FeedPostsSyncCategory
import velbeno.words.sync_api.data.CategorySyncSettings
import velbeno.words.sync_api.domain.DefaultSyncContract
import velbeno.words.sync_api.domain.sync.CategorySyncJob

/**
 * Registers the feed posts' sync job with the sync manager: at most once an hour unless forced.
 */
@Singleton
class FeedPostsSyncContract @Inject constructor(
    @ForSyncMetadata storagePreferences: RxSharedPreferences,
    private val job: FeedPostsSyncJob
) : DefaultSyncContract<FeedPostsSyncCategory>(storagePreferences) {

    override val category = FeedPostsSyncCategory

    /**
     * The same injected job instance is returned every time.
     */
    override fun getSyncJob(): CategorySyncJob<FeedPostsSyncCategory> = job

    /**
     * A new settings object is made on each call; one hour is 3,600,000 ms.
     */
    override fun getSyncSettings(): CategorySyncSettings<FeedPostsSyncCategory> = object : CategorySyncSettings<FeedPostsSyncCategory> {
        override fun getSyncIntervalMilliseconds(): Long = TimeUnit.HOURS.toMillis(1)
    }
}
