/*
 * Requests offline cache syncing for native and web homework, and exposes whether web homework
 * answers are saved. Both request methods return Completables whose work runs only when
 * subscribed.
 */
package velbeno.words.domain.sync

import com.velbeno.vimbox_hw.data.preferences.VimboxPreferences
import com.velbeno.vimbox_hw.domain.bus.VimboxWebDelegate

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import velbeno.words.core.data.model.VimboxPlatform
import velbeno.words.homework.domain.offline.HomeworkCacheSynchronizer
import velbeno.words.homework.domain.offline.OfflineCacheManager
import velbeno.words.homework.domain.offline.SyncState
import velbeno.words.homework.domain.offline.WebDelegateHWSynchronizer

class HomeworkSyncInteractor @Inject constructor(
        private val offlineCacheManager: OfflineCacheManager,
        private val webAppDelegateHWSynchronizer: WebDelegateHWSynchronizer,
        private val homeworkCacheSynchronizer: HomeworkCacheSynchronizer,
        private val vimboxPreferences: VimboxPreferences,
        webAppDelegate: VimboxWebDelegate,
) {

    /**
     * The web delegate's answersSavedState stream is passed through unchanged.
     */
    val homeworkAnswersSaved: Observable<Boolean> = webAppDelegate
            .answersSavedState

    fun requestNativeHomeworkOfflineCacheSync(): Completable = Completable.fromCallable {
        // Enqueues only when no sync is running, so repeated calls during a running sync add
        // nothing and still complete.
        if (offlineCacheManager.synchronizationState == SyncState.NOT_RUNNING) {
            offlineCacheManager.enqueueCacheSynchronization(1L)
        }
    }

    /**
     * The platform is checked when this method is called, not on subscription. On SKYSMART the
     * result completes at once. Otherwise the homework list is read on subscription and passed to
     * enqueueSync, whose Completable decides the outcome.
     */
    fun requestWebHomeworkOfflineCacheSync(): Completable =
            if (vimboxPreferences.platform == VimboxPlatform.SKYSMART)
                Completable.complete()
            else
                Single.fromCallable { homeworkCacheSynchronizer.homeworksSyncList }
                        .flatMapCompletable { webAppDelegateHWSynchronizer.enqueueSync(it) }
}
