/*
 * Tests a CategorySyncManager built over one DefaultSyncContract whose job only counts its runs
 * and can be made to throw. setUp sends Rx io work to the test thread, so every sync has finished
 * when its call returns, and tearDown resets that. The contract keeps its sync times in a private
 * SharedPreferences file and has a 60 000 ms interval. The first test checks that an unforced sync
 * is skipped within that interval and a forced one is not. The second checks that a failure
 * reaches both the caller and the status stream and records no success time.
 */
package velbeno.words.sync_api.domain

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Completable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.words.sync_api.data.CategorySyncSettings
import velbeno.words.sync_api.data.CategorySyncStatus
import velbeno.words.sync_api.domain.sync.BaseCategorySyncJob
import velbeno.words.sync_api.ext.subscribeToCategoryWithStartSync

/**
 * My words sync in the background on this engine: a due category syncs once and
 * records the time, a fresh one is not synced again unless forced, and a failure is reported.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CategorySyncManagerTest {

    private object WordsCategory : SyncCategory

    /**
     * runs counts how often the job's work ran. When failure is set, the job throws it, so the
     * sync fails.
     */
    private var runs = 0
    private var failure: Throwable? = null

    private val job = object : BaseCategorySyncJob<WordsCategory>() {
        override val category = WordsCategory
        // fromAction runs its body on every subscription, so runs counts subscriptions rather than
        // creations of the completable.
        override fun createSyncCompletable(): Completable = Completable.fromAction {
            runs++
            failure?.let { throw it }
        }
    }

    private lateinit var manager: CategorySyncManager
    private lateinit var contract: SyncContract<*>

    @Before
    fun setUp() {
        // A trampoline scheduler runs io-scheduled work at once on the calling thread, so runs and
        // the statuses are already updated when each call returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("sync", Context.MODE_PRIVATE)
        contract = object : DefaultSyncContract<WordsCategory>(RxSharedPreferences.create(prefs)) {
            override val category = WordsCategory
            override fun getSyncJob() = job
            override fun getSyncSettings() = object : CategorySyncSettings<WordsCategory> {
                override fun getSyncIntervalMilliseconds() = 60_000L
            }
        }
        // The manager gets this single contract; WordsCategory is the only category it can sync.
        manager = CategorySyncManager(setOf(contract))
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun syncsWhenDueAndRecordsTheTime_thenOnlyWhenForced() {
        // The first unforced sync runs because no sync time is stored yet. It records one, so
        // syncedAtLeastOnce turns true.
        manager.subscribeToCategoryWithStartSync(WordsCategory, false).test().assertComplete()
        assertEquals(1, runs)
        assertTrue(contract.syncedAtLeastOnce())

        // This comes moments after the first sync, well inside the 60 000 ms interval, so the
        // unforced start leaves runs at 1. The forced start below runs the job again.
        manager.startSync(false)
        assertEquals(1, runs)

        manager.startSync(true)
        assertEquals(2, runs)
    }

    @Test
    fun failedSyncIsReportedAndLeavesNoSyncTime() {
        failure = IllegalStateException("offline")
        // The test subscribes to statuses before the sync starts, so the observer captures every
        // status the failing sync emits.
        val statuses = manager.subscribeToCategorySyncStatus(WordsCategory).test()

        manager.subscribeToCategoryWithStartSync(WordsCategory, true).test().assertError(IllegalStateException::class.java)

        assertTrue(statuses.values().last() is CategorySyncStatus.Failed)
        assertEquals(null, contract.lastSuccessSyncTime())
    }
}
