/*
 * Runs one pass of the homework cache synchronization on a WorkManager background thread and sends
 * a started event, then a success or failure event, to HomeworkSyncListener.
 */
package velbeno.words.homework.domain.offline.background.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import timber.log.Timber
import velbeno.words.homework.domain.HomeworkSyncListener
import velbeno.words.homework.domain.offline.HomeworkCacheSynchronizer

/** The background work that fills the homework offline cache; the screens hear of it through [HomeworkSyncListener]. */
class HomeworkCacheSyncWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    @Inject
    lateinit var synchronizer: HomeworkCacheSynchronizer

    /**
     * Injection happens here and not in a constructor because WorkManager creates the worker
     * itself; the application context must implement HasAndroidInjector or the cast throws before
     * any event is sent.
     */
    override fun doWork(): Result {
        (applicationContext as HasAndroidInjector).androidInjector().inject(this)
        HomeworkSyncListener.send(applicationContext, HwSyncEvent.SYNC_STARTED)
        return try {
            // Blocking is allowed because doWork runs off the main thread; blockingAwait rethrows
            // the synchronization's error, which is caught below.
            synchronizer.synchronize().blockingAwait()
            HomeworkSyncListener.send(applicationContext, HwSyncEvent.SYNC_SUCCEED)
            Result.success()
        } catch (e: Exception) {
            Timber.e(e, "homework offline cache sync failed")
            HomeworkSyncListener.send(applicationContext, HwSyncEvent.SYNC_FAILED)
            // Retry asks WorkManager to run the work again later with backoff, under the same
            // constraints it was enqueued with.
            Result.retry()
        }
    }
}
