/*
 * Runs the flow shared by exercise presenters: it keeps the navigation payload, scores the user's
 * answer, drives the progress bar and energy widget through viewState, and sends navigation
 * commands out through out(). Until setupWithPayload runs, payload is null and the progress values
 * fall back to zero. onCheckFinished records the result, locks input and updates the counters that
 * refreshToolbar turns into a percentage. attachView re-sends the saved button state and the
 * locked input to each newly attached view, and an energy subscription made on first attach keeps
 * the widget current.
 */
package velbeno.words.selfstudy.ui.course.base

import velbeno.moxymvp.ui.OutMvpBasePresenter
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.selfstudy.coordinators.ExerciseResult
import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicNavigationResult
import velbeno.words.selfstudy.coordinators.MechanicNextCmd
import velbeno.words.selfstudy.coordinators.MechanicOutCmd
import velbeno.words.selfstudy.coordinators.ShowEnergyScreenCmd
import velbeno.words.selfstudy.coordinators.StopTrainingCmd
import velbeno.words.selfstudy.data.model.network.EnergyResponse
import velbeno.words.selfstudy.di.SelfStudyExercisesComponent
import velbeno.words.selfstudy.domain.sync.SyncInteractor

abstract class BaseExercisePresenter<V : ExerciseView> : OutMvpBasePresenter<V, MechanicOutCmd>(), TitledScreen, ScreenInteractable {

    protected var payload: MechanicNavigationPayload? = null
    /**
     * This flag starts as true, so result reports CORRECT before any check has finished.
     */
    private var isUserAnswerCorrect = true
    /**
     * Once onCheckFinished sets this to false, nothing in this class sets it back to true.
     */
    private var isInteractablePrivate = true

    // Continue button state restoring
    private var checkContinueButtonState = BlueButtonAllStates.UNKNOWN

    /**
     * The result is rebuilt on each read. With no payload, the index is INVALID_INDEX (-1) and the
     * type is null.
     */
    val result: MechanicNavigationResult
        get() {
            val result = if (isUserAnswerCorrect) ExerciseResult.CORRECT else ExerciseResult.WRONG
            return MechanicNavigationResult(payload?.index ?: INVALID_INDEX,
                    payload?.type,
                    result)
        }

    // Title taken from the model; when not null it replaces the default title
    // passed in through the TitledScreen interface
    protected abstract val titleFromModel: String?

    override fun getTitle(default: String): String {
        return titleFromModel ?: default
    }

    open fun setupWithPayload(pl: MechanicNavigationPayload) {
        payload = pl
        refreshToolbar()
    }

    /**
     * A correct answer adds one to both the right-answer count and the series length, and a wrong
     * answer resets the series to 0. For example, a series of 3 becomes 4 or 0. The energy icon
     * animates only after a wrong answer.
     */
    fun onCheckFinished(result: Boolean) {
        isUserAnswerCorrect = result
        isInteractablePrivate = false

        viewState.disableInput()

        if (isUserAnswerCorrect) {
            payload?.progressInfo?.rightAnswersCount = payload?.progressInfo?.rightAnswersCount?.inc()
            payload?.progressInfo?.seriesLength  = payload?.progressInfo?.seriesLength?.plus(1)
        } else {
            payload?.progressInfo?.seriesLength = 0
        }

        refreshToolbar()
        updateEnergyIcon(!isUserAnswerCorrect)
    }

    override fun isInteractable(): Boolean = isInteractablePrivate

    fun onContinueClicked() {
        out(MechanicNextCmd)
    }

    private fun refreshToolbar() {
        val rightAnswers = payload?.progressInfo?.rightAnswersCount?.toFloat() ?: 0f
        val total = payload?.progressInfo?.exercisesCount?.toFloat() ?: 0f
        val seriesLength = payload?.progressInfo?.seriesLength ?: 0
        // The percentage is truncated: 3 right out of 7 gives 42.86, which is sent as 42. With no
        // payload both values are 0, and 0f/0f is NaN, which toInt turns into 0.
        viewState.setupProgressBar((100f * rightAnswers / total).toInt(), seriesLength)
    }

    fun stopTraining() {
        logDNormal("SelfStudy", "CLOSE THE TRAINING!!!")
        out(StopTrainingCmd)
    }

    /**
     * The subscription is made once, on first attach, and only when a sync interactor exists. Each
     * energy change refreshes the widget with animation.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        provideSyncInteractor()
                ?.subscribeOnEnergyChange()
                ?.let {
                    subscribeUI(it, object : SilenceSubscriber<ExerciseView, EnergyResponse>() {
                        override fun onValue(view: ExerciseView, value: EnergyResponse) {
                            super.onValue(view, value)
                            updateEnergyIcon(true)
                        }
                    })
                }
    }

    /**
     * This runs on every attach, so a recreated view gets the energy widget without animation, the
     * saved button state unless it is still UNKNOWN, and disabled input if an answer was already
     * checked.
     */
    override fun attachView(view: V) {
        super.attachView(view)
        updateEnergyIcon(false)
        logDNormal("saveRestore", "restore state: $checkContinueButtonState")
        if (checkContinueButtonState != BlueButtonAllStates.UNKNOWN) {
            viewState.restoreButtonState(checkContinueButtonState)
        }
        if (!isInteractablePrivate) {
            viewState.disableInput()
        }
    }

    /**
     * The state is only stored here and reaches the view on the next attachView.
     */
    fun saveButtonState(state: BlueButtonAllStates){
        checkContinueButtonState = state
    }


    /**
     * A user with infinite energy gets the infinite widget. Otherwise the widget shows the charge
     * from the component's sync interactor, or 0 when that call returns null.
     */
    private fun updateEnergyIcon(animate: Boolean) {

        if (SelfStudyExercisesComponent.getInstance()
                .provideFeatureRequest()
                .hasUserInfiniteEnergy) {
            viewState.updateEnergyWidgetToInfinite()
        } else {
            viewState.updateEnergyWidget(SelfStudyExercisesComponent.getInstance().provideSyncInteractor().energyReplenishAndGet()?.charge ?: 0, animate)
        }
    }

    /**
     * The result may be null, and callers use safe calls, so a missing interactor turns the energy
     * actions into no-ops.
     */
    fun provideSyncInteractor(): SyncInteractor? = SyncInteractor.INSTANCE

    fun onEnergyClicked() {
        out(ShowEnergyScreenCmd)
    }

    fun rollEnergyUp() {
        provideSyncInteractor()?.energyIncrease()
    }

    fun rollEnergyDown() {
        provideSyncInteractor()?.energyDecrease()
    }

    companion object {
        const val INVALID_INDEX = -1
    }
}
