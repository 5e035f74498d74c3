/*
 * Presenter for the repetition final screen that sends close, next and sign-in actions to the
 * injected out function as FinalScreenOutCmd values. While a view is attached, it keeps one
 * subscription to tutorial state changes, replacing any earlier one on attach and disposing it on
 * detach. On attach it also tells the view whether the trial is over and marks the tutorial
 * completed.
 */
package velbeno.words.selfstudy.ui.course.finalscreen.repetition

import io.reactivex.disposables.Disposable
import moxy.InjectViewState
import org.threeten.bp.ZonedDateTime
import velbeno.moxymvp.ui.OutMvpBasePresenter
import velbeno.words.core.util.ext.async
import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.selfstudy.domain.sync.SyncInteractor
import velbeno.words.selfstudy.ui.course.finalscreen.BookLessonOutCmd
import velbeno.words.selfstudy.ui.course.finalscreen.CloseOutCmd
import velbeno.words.selfstudy.ui.course.finalscreen.FinalScreenOutCmd
import velbeno.words.selfstudy.ui.course.finalscreen.NextTrainingOutCmd
import javax.inject.Inject

@InjectViewState
class FinalRepetitionScreenPresenter @Inject constructor(
    private val featureRequest: SelfStudyFeatureRequest,
    private val syncInteractor: SyncInteractor,
    outParam: (FinalScreenOutCmd) -> Unit
) : OutMvpBasePresenter<FinalRepetitionScreenView, FinalScreenOutCmd>() {

    private var tutorialStateChange: Disposable? = null

    init {
        setOut(outParam)
    }

    fun onCloseClicked() {
        out(CloseOutCmd)
    }

    fun onNextClicked() {
        // Defaults to true when no tutorial state is stored. Today's entry is picked by the
        // current weekday in the system default zone, and it is null when no streak record exists.
        val isFirstTimeLesson = syncInteractor.getTutorialStateData()?.isFirstTime() ?: true
        val data = syncInteractor.getStreakData()?.run { getForDay(ZonedDateTime.now().dayOfWeek) }

        out(
            NextTrainingOutCmd(
                isFirstTimeLesson = isFirstTimeLesson,
                data = data
            )
        )
    }

    fun onSignInClicked() {
        out(BookLessonOutCmd)
    }

    override fun attachView(view: FinalRepetitionScreenView) {
        super<OutMvpBasePresenter>.attachView(view)

        // Disposing first keeps at most one live subscription if attach runs twice without a
        // detach. Both handlers are empty, so emitted values and errors are ignored.
        tutorialStateChange?.dispose()
        tutorialStateChange = syncInteractor.subscribeOnTutorialStateChange().async().subscribe({}, {})

        val isAfterTrial = featureRequest.isAfterTrial
        viewState.toggleTrialBalloonVisibility(isAfterTrial)

        // This runs after the view has been told the trial state, and it repeats on every attach.
        syncInteractor.setTutorialCompleted(true)
    }

    override fun detachView(view: FinalRepetitionScreenView) {
        // The subscription is cleared before the super call, so it does not outlive the attached
        // view.
        tutorialStateChange?.dispose()
        tutorialStateChange = null
        super<OutMvpBasePresenter>.detachView(view)
    }
}
