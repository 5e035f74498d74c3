/*
 * Presenter for the final screen that forwards each user action to the injected out function as a
 * FinalScreenOutCmd. On every view attach it also marks the tutorial completed through the sync
 * interactor. Next training first records an analytics event, then builds its command from the
 * tutorial state and today's streak entry.
 */
package velbeno.words.selfstudy.ui.course.finalscreen

import moxy.InjectViewState
import org.threeten.bp.ZonedDateTime
import velbeno.moxymvp.ui.OutMvpBasePresenter
import velbeno.words.selfstudy.domain.sync.SyncInteractor
import velbeno.words.selfstudy.util.analytics.SelfStudyAnalytics
import javax.inject.Inject

@InjectViewState
class FinalScreenPresenter @Inject constructor(
    syncInteractor: SyncInteractor,
    analytics: SelfStudyAnalytics,
    outParam: (FinalScreenOutCmd) -> Unit
) : OutMvpBasePresenter<FinalScreenView, FinalScreenOutCmd>() {

    private val syncInteractor: SyncInteractor
    private val analytics: SelfStudyAnalytics

    init {
        this.syncInteractor = syncInteractor
        this.analytics = analytics

        // Registers the injected function so that later out calls reach it.
        setOut(outParam)
    }

    fun onClose() {
        out(CloseOutCmd)
    }

    fun onNextTraining() {

        analytics.trackSelfStudyOpenGoal()

        // The weekday comes from the device clock in the system default zone, and a missing streak
        // record yields null data.
        val data = syncInteractor.getStreakData()?.run { getForDay(ZonedDateTime.now().dayOfWeek) }
        out(
            NextTrainingOutCmd(
                isFirstTimeLesson = (syncInteractor.getTutorialStateData()?.isFirstTime()
                    ?: true),
                data = data
            )
        )
    }

    fun onClickAction() {
        out(BookLessonOutCmd)
    }

    override fun attachView(view: FinalScreenView?) {
        super<OutMvpBasePresenter>.attachView(view)
        // This runs on every attach, not once per presenter.
        syncInteractor.setTutorialCompleted(true)
    }
}
