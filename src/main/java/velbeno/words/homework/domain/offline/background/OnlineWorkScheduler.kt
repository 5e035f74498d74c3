/*
 * Schedules and cancels one WorkManager job that runs HomeworkCacheSyncWorker only while the
 * device has a network connection. All three members use the same unique name, so isScheduled,
 * schedule and cancel all act on that one job.
 */
package velbeno.words.homework.domain.offline.background

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import velbeno.words.homework.domain.offline.background.workers.HomeworkCacheSyncWorker

/** Runs the homework cache synchronization in the background, once the device is online. */
class OnlineWorkScheduler @Inject constructor(private val workManager: WorkManager) {

    /** Whether a synchronization is waiting or running. */
    val isScheduled: Boolean
        get() = workManager.getWorkInfosForUniqueWork(WORK_NAME).get()
            .any { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING }

    fun schedule(delaySeconds: Long) {
        val request = OneTimeWorkRequest.Builder(HomeworkCacheSyncWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .build()
        // KEEP leaves a job that is already waiting or running in place, so a second call while
        // one is pending neither restarts it nor resets its delay; the new request is dropped.
        workManager.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, request)
    }

    fun cancel() {
        // Cancels a waiting job or stops a running one under this name; after this, isScheduled
        // reads false until schedule is called again.
        workManager.cancelUniqueWork(WORK_NAME)
    }

    private companion object {
        const val WORK_NAME = "homework_offline_cache_sync"
    }
}
