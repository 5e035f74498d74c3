/*
 * Decides whether self-study content must be synced before the course map opens. Loading starts on
 * the first view attach: the course level use case either asks for an initial level, forces a
 * sync, or reports Ok, and for Ok a reload flag in the preferences chooses between syncing and
 * opening the map at once. Success ends in a StartCourseMapOutCmd and any failure in
 * ContentLoadingErrorOutCmd, both sent through the out handler. Choosing a level stores it as
 * pending and repeats the whole check.
 */
package velbeno.words.selfstudy.ui.loading

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.OutMvpBasePresenter
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.selfstudy.data.model.network.CourseLevel
import velbeno.words.selfstudy.data.preferences.CourseContentStore
import velbeno.words.selfstudy.data.preferences.SelfStudyPreferences
import velbeno.words.selfstudy.domain.courselevel.LoadCourseLevelUseCase
import velbeno.words.selfstudy.domain.courselevel.SetPendingCourseLevelUseCase
import velbeno.words.selfstudy.domain.sync.SelfStudySyncCategory
import velbeno.words.selfstudy.domain.sync.SyncInteractor
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.sync_api.ext.subscribeToCategoryWithStartSync

@InjectViewState
@FragmentScope
class ContentLoadingPresenter @Inject constructor(
    private val syncInteractor: SyncInteractor,
    private val prefs: SelfStudyPreferences,
    private val syncManager: CategorySyncManager,
    private val loadCourseLevelUseCase: LoadCourseLevelUseCase,
    private val setPendingCourseLevelUseCase: SetPendingCourseLevelUseCase,
    private val courseContentStore: CourseContentStore,
) : OutMvpBasePresenter<ContentLoadingView, ContentLoadingOutCmd>() {
  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    startLoading()
  }

  override fun onDestroy() {
    // Replaces the out handler with a no-op before teardown, so a subscription that finishes late
    // emits nothing.
    setOut { }
    super.onDestroy()
  }

  fun startLoading() {
    subscribeUI(
      loadCourseLevelUseCase.loadCourseLevel(),
      object : SilenceSubscriber<ContentLoadingView, LoadCourseLevelUseCase.Result>() {
        override fun onValue(view: ContentLoadingView, value: LoadCourseLevelUseCase.Result) {
          // The when covers each result case once; only the initial-selection case hands control
          // back to the user instead of ending in an out command.
          when (value) {
            is LoadCourseLevelUseCase.Result.NeedInitialCourseLevelSelection -> {
              viewState.setCourseLevelSwitcherVisibility(true)
              // The shimmer is stopped while the user picks a level; onSaveCourseLevelButtonClick
              // starts it again.
              viewState.setShimmerActivated(false)
            }

            is LoadCourseLevelUseCase.Result.NeedForceSync -> {
              logDNormal(this, "loadC", "LOAD everything")
              sync()
            }

            is LoadCourseLevelUseCase.Result.Ok -> {
              if (prefs.isNeedToReloadContentAndState()) {
                logDNormal(this, "loadC", "LOAD everything")
                sync()
              } else {
                logDNormal(this, "loadC", "DON'T load anything")
                logDNormal(this, "loadC", "content: ${courseContentStore.data}")
                // With no tutorial state stored, the user is treated as first-time, so the flag is
                // true.
                out(StartCourseMapOutCmd(syncInteractor.getTutorialStateData()?.isFirstTime() ?: true))
              }
            }
          }
        }

        override fun onError(view: ContentLoadingView, throwable: Throwable) {
          // Skips the default error handling so the failure is handled only as the out command
          // below.
          skipDefaultHandle()
          out(ContentLoadingErrorOutCmd)
        }
      }
    )
  }

  private fun sync() {
    // сбрасываем время перезагрузки; заново оно записывается только после успешной синхронизации
    prefs.putReloadTime(0L)
    subscribeUI(
      syncManager.subscribeToCategoryWithStartSync(SelfStudySyncCategory, true),
      object : SilenceSubscriber<ContentLoadingView, Unit>() {
        override fun onComplete(view: ContentLoadingView) {
          logDNormal(this, "loadC", "ALL STATES AND CONTENT SYNCED")
          // Recording the current time marks a full sync as done.
          prefs.putReloadTime(System.currentTimeMillis())
          // Same defaulting as in startLoading: a null tutorial state gives true.
          val isFirstTime = syncInteractor.getTutorialStateData()?.isFirstTime() ?: true
          out(StartCourseMapOutCmd(isFirstTime))
        }

        override fun onError(view: ContentLoadingView, throwable: Throwable) {
          skipDefaultHandle()
          out(ContentLoadingErrorOutCmd)
        }
      }
    )
  }

  fun onLoadingError() {
    out(ContentLoadingErrorOutCmd)
  }

  fun onReportClicked() {

  }

  /**
   * The pending level must be stored before startLoading, so the next course level check can see
   * it.
   */
  fun onSaveCourseLevelButtonClick(courseLevel: CourseLevel) {
    viewState.setShimmerActivated(true)
    viewState.setCourseLevelSwitcherVisibility(false)
    setPendingCourseLevelUseCase.setPendingCourseLevel(courseLevel)
    startLoading()
  }
}
