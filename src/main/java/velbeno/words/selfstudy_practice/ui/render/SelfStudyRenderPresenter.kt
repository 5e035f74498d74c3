/*
 * Drives a step-by-step self-study homework screen. setupInitValues must run before the first view
 * attach, because it fills the lateinit homeworkData and titles and picks the starting index that
 * onFirstViewAttach passes on through startHomework. The presenter subscribes to the interactor's
 * error, progress, loading and answers-saved streams and turns each value into a view command.
 * currentStep indexes both stepsInfo and titles, which share order because both are mapped from
 * the same plan. nextStep advances that index or jumps to the first uncompleted step, and exits
 * when neither gives a step.
 */
package velbeno.words.selfstudy_practice.ui.render

import android.view.View
import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse
import com.velbeno.vimbox_hw.data.model.StepProgressUpdate
import com.velbeno.vimbox_hw.domain.SearchWordsScreenFactory
import com.velbeno.vimbox_hw.domain.StepError
import com.velbeno.vimbox_hw.domain.interactor.HomeworkData
import com.velbeno.vimbox_hw.domain.interactor.HomeworkStepContainerInteractor
import com.velbeno.vimbox_hw.domain.interactor.LCEState
import com.velbeno.vimbox_hw.domain.interactor.toStepInfo
import com.velbeno.vimbox_hw.stub.TempAccountManager
import com.velbeno.vimbox_hw.ui.renderer.spans.VimboxClickData
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickListener
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickListenerService
import com.velbeno.vimbox_hw.ui.screens.homework.AnswersSavedStatus
import com.velbeno.vimbox_hw.ui.screens.homework.HomeworkLogException
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.data.network.NetworkState
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.DefaultBrowserScreen
import velbeno.words.selfstudy_practice.domain.SelfStudyError
import timber.log.Timber

@InjectViewState
class SelfStudyRenderPresenter @Inject constructor(
    private val interactor: HomeworkStepContainerInteractor<HomeworkData>,
    private val tempAccountManager: TempAccountManager,
    private val searchWordsScreenFactory: SearchWordsScreenFactory?,
    private val router: MvpRouter,
    private val listenerService: XYClickListenerService,
    val networkState: NetworkState
) : MvpBasePresenter<SelfStudyView>(), XYClickListener {

    private lateinit var homeworkData: HomeworkData
    private lateinit var titles: List<String>

    /**
     * -1 means no step is selected, so startHomework routes through nextStep instead of showing a
     * step.
     */
    private var currentStep = -1
    /**
     * Valid only while currentStep is within stepsInfo; reading it at -1 throws.
     */
    private val currentUuid: String get() = homeworkData.stepsInfo[currentStep].uuid

    private var currentProgress = StepProgressUpdate(0f, 0)

    val wordsetId get() = homeworkData.wordsetId

    override fun onFirstViewAttach() {
        listenerService.registerListener(this)
        subscribeToSilence(
            interactor.errorObservable.subscribeOn(AndroidSchedulers.mainThread())
        ) {
            onValue { view, error ->
                Timber.e(getError(error))
                view.showFallback(error.roomHash, error.uuid)
            }
        }

        subscribeToLoad(
            interactor.progress
        ) {
            onValue { view, progress ->
                currentProgress = progress
                updateStepsView()
            }
            onError { view, t -> fallbackToWebVersion(t) }
        }

        subscribeToSilence(
            interactor.loading
        ) { onValue { view, state -> view.showLCEState(state) } }

        subscribeToSilence(
            interactor.answersSaved
        ) {
            // A true value means saved; otherwise being online means saving is still in progress,
            // and being offline means it waits for a connection.
            onValue { view, it ->
                view.showAnswersSavedStatus(
                    when {
                        it -> AnswersSavedStatus.SAVED
                        networkState.isOnline() -> AnswersSavedStatus.SAVING
                        else -> AnswersSavedStatus.CONNECTION_AWAITING
                    }
                )
            }
        }

        startHomework()
    }

    /**
     * A StepError with a cause becomes a SelfStudyError carrying the same user id and uuid;
     * without a cause, the StepError itself is returned.
     */
    internal fun getError(stepError: StepError) =
        stepError
            .cause
            ?.let {
                SelfStudyError(stepError.userId, stepError.uuid, it)
            }
            ?: stepError as Throwable

    private fun startHomework() {
        interactor.setupHomework(homeworkData)
        // With a non-empty plan, -1 is below lastIndex, so nextStep selects index 0.
        if (currentStep == -1) {
            onResultsClicked()
        } else {
            viewState.showStep(currentStep)
            interactor.setCurrentStep(currentUuid)
            updateStepsView()
            interactor.requestStartHomework(false)
        }
    }

    /**
     * After unregistering, this presenter no longer receives content clicks from the listener
     * service.
     */
    override fun onDestroy() {
        super.onDestroy()
        interactor.clear()
        listenerService.unregisterListener(this)
        Timber.e(HomeworkLogException())
    }

    fun setupInitValues(homeworkInProgress: StartHomeWorkResponse, stepUuid: String?) {
        // The !! throws if no user id is available.
        val userId = tempAccountManager.getUserId()!!
        val workbookId = homeworkInProgress.workbookId
        val roomHash = homeworkInProgress.roomHash
        val plan = homeworkInProgress.plan
        val stepsInfo = plan.map { it.toStepInfo() }
        val wordsetId = homeworkInProgress.wordsetId
        val lessonLevel = homeworkInProgress.lessonLevel
        homeworkData =
            HomeworkData(userId, workbookId, roomHash, stepsInfo, wordsetId, lessonLevel)
        titles = plan.map { it.title }

        // indexOfFirst gives -1 when stepUuid is null or matches no plan entry.
        currentStep = plan.indexOfFirst { it.stepUUID == stepUuid }
    }

    /**
     * A given error is logged; with no error nothing happens.
     */
    internal fun fallbackToWebVersion(e: Throwable? = null) {
        if (e != null) {
            Timber.e(e)
        }
    }

    fun reload() {
        viewState.showLCEState(LCEState.LOADING)
        interactor.reload()
        startHomework()
    }

    fun nextStep() {
        // With 4 steps (lastIndex 3), step 1 moves to 2, while step 3 asks the interactor for the
        // first uncompleted uuid and looks up its index.
        val newStepIndex = when {
            currentStep < homeworkData.stepsInfo.lastIndex -> currentStep + 1
            else -> interactor
                .getFirstUncompletedStep()
                ?.let { uuid ->
                    homeworkData
                        .stepsInfo
                        .indexOfFirst { it.uuid == uuid }
                }
        }

        // null means the interactor reported no uncompleted step, and -1 means its uuid is not in
        // stepsInfo; in both cases the screen closes.
        if (newStepIndex == null || newStepIndex == -1) {
            exit()
        } else {
            // The index is set first because updateStepsView and currentUuid both read it.
            currentStep = newStepIndex
            updateStepsView()
            interactor.setCurrentStep(currentUuid)
            viewState.showStep(currentStep)
            viewState.clearWebView()
        }
    }


    fun onResultsClicked() {
        nextStep()
    }

    /**
     * The shown step number is one-based; the third argument tells the view whether any step is
     * still uncompleted.
     */
    internal fun updateStepsView() {
        viewState.updateSteps(
            currentStep + 1,
            titles[currentStep],
            interactor.getFirstUncompletedStep() != null,
            currentProgress
        )
    }

    /**
     * True only when a factory was injected and it returns a screen.
     */
    fun isSearchWordsScreenAvailable() =
        searchWordsScreenFactory?.getSearchWordsScreen() != null

    fun openWordsSearchScreen() {
        searchWordsScreenFactory
            ?.getSearchWordsScreen()
            ?.let { router.navigateTo(it, false) }
    }

    fun onExternalLinkRequested(link: String) {
        router.navigateTo(DefaultBrowserScreen(link))
    }

    override fun onClick(view: View, offsetX: Int, offsetY: Int, data: VimboxClickData?) {
        viewState.onContentClick(view, offsetX, offsetY, data)
    }

    fun exit() {
        router.exit()
    }

    fun logBack() {
    }
}
