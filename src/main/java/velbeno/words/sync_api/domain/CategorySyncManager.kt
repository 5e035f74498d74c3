/*
 * startSyncForCategory puts a RunDisposable in running, publishes InProgress and subscribes to the
 * job on the io scheduler. On success it stores the sync time and then finish publishes Completed;
 * on error finish publishes Failed. finish acts only for the run still registered, so a result
 * from a run that stopSync cancelled is dropped. Statuses are BehaviorSubjects, so a late
 * subscriber gets the latest one at once.
 */
package velbeno.words.sync_api.domain

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import velbeno.words.sync_api.data.CategorySyncStatus

/**
 * Runs the sync jobs of all bound contracts, one run per category at a time, and reports each
 * category's status. A sync that is not forced runs only when the category's interval has passed.
 */
@Singleton
class CategorySyncManager @Inject constructor(
    private val contracts: Set<@JvmSuppressWildcards SyncContract<*>>
) {

    /**
     * Whether any category is syncing now.
     */
    data class SyncStatus(val isInProgress: Boolean)

    /**
     * Created on first use for each category, starting at Idle, and never removed.
     */
    private val statuses = HashMap<SyncCategory, BehaviorSubject<CategorySyncStatus>>()
    private val running = HashMap<SyncCategory, Disposable>()
    private val syncStatus = BehaviorSubject.createDefault(SyncStatus(false))

    /**
     * Throws for a category with no bound contract; if two contracts share a category, the first
     * match wins.
     */
    fun findContract(category: SyncCategory): SyncContract<*> =
        contracts.firstOrNull { it.category == category }
            ?: throw IllegalArgumentException("No sync contract for $category")

    @Synchronized
    private fun statusOf(category: SyncCategory): BehaviorSubject<CategorySyncStatus> =
        statuses.getOrPut(category) { BehaviorSubject.createDefault(CategorySyncStatus.Idle) }

    fun subscribeToCategorySyncStatus(category: SyncCategory): Observable<CategorySyncStatus> =
        statusOf(category).hide()

    /**
     * Drops repeated equal values, so subscribers see only the switches between syncing and idle.
     */
    fun subscribeToSyncStatus(): Observable<SyncStatus> = syncStatus.hide().distinctUntilChanged()

    fun startSync(force: Boolean) {
        contracts.forEach { startSyncForCategory(it.category, force) }
    }

    @Synchronized
    fun startSyncForCategory(category: SyncCategory, force: Boolean) {
        // A second start while a run is active is ignored, even when forced.
        if (running.containsKey(category)) return
        val contract = findContract(category)
        val status = statusOf(category)
        // When the sync is not due, this reports Completed without running the job or updating the
        // stored time.
        if (!force && !contract.isSyncDue(System.currentTimeMillis())) {
            status.onNext(CategorySyncStatus.Completed)
            return
        }
        status.onNext(CategorySyncStatus.InProgress)
        // Registered in running before the job is subscribed. finish may fire on the io thread
        // before inner is assigned, and it still matches this run.
        val run = RunDisposable()
        running[category] = run
        updateSyncStatus()
        run.inner = contract.getSyncJob().sync()
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Updated before finish runs, so a subscriber that sees Completed already reads
                // the new time.
                contract.metadataStorage.updateMetadata {
                    copy(lastSyncTimeMilliseconds = System.currentTimeMillis())
                }
                finish(category, run, CategorySyncStatus.Completed)
            }, { error ->
                finish(category, run, CategorySyncStatus.Failed(error))
            })
    }

    /**
     * Cancels every running sync; their categories go back to Idle.
     */
    @Synchronized
    fun stopSync() {
        running.values.forEach { it.dispose() }
        // Reads the keys before clear; these categories return to Idle, not Failed, and their
        // later finish calls find no run and do nothing.
        running.keys.forEach { statusOf(it).onNext(CategorySyncStatus.Idle) }
        running.clear()
        updateSyncStatus()
    }

    @Synchronized
    private fun finish(category: SyncCategory, run: Disposable, result: CategorySyncStatus) {
        // Compares by identity: a result from a run that is no longer registered is ignored.
        if (running[category] !== run) return
        running.remove(category)
        statusOf(category).onNext(result)
        updateSyncStatus()
    }

    /**
     * Called only from synchronized methods, so it reads running under the lock.
     */
    private fun updateSyncStatus() {
        syncStatus.onNext(SyncStatus(running.isNotEmpty()))
    }

    /**
     * Stands in running for a job whose own Disposable does not exist yet; dispose sets the flag
     * even while inner is still null.
     */
    private class RunDisposable : Disposable {
        @Volatile
        var inner: Disposable? = null
        @Volatile
        private var disposed = false

        override fun dispose() {
            disposed = true
            inner?.dispose()
        }

        override fun isDisposed(): Boolean = disposed
    }
}
