/*
 * Registers the homework-count category with the sync framework. It supplies the category's job
 * and settings and passes the sync-metadata preferences to the default contract base.
 */
package velbeno.words.homework.domain

import com.f2prateek.rx.preferences2.RxSharedPreferences
import javax.inject.Inject
import javax.inject.Singleton
import velbeno.words.core.di.qualifiers.ForSyncMetadata
import velbeno.words.sync_api.domain.DefaultSyncContract

@Singleton
class HomeworkCountSyncContract @Inject constructor(
    @ForSyncMetadata storagePreferences: RxSharedPreferences,
    private val job: HomeworkCountSyncJob
) : DefaultSyncContract<HomeworkCountSyncCategory>(storagePreferences) {

    override val category: HomeworkCountSyncCategory = HomeworkCountSyncCategory

    override fun getSyncJob(): HomeworkCountSyncJob = job

    /**
     * A new settings object is built on every call, and it holds only a fixed interval.
     */
    override fun getSyncSettings(): HomeworkCountSyncSettings = HomeworkCountSyncSettings()
}
