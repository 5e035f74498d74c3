/*
 * Runs a self-study video homework screen by connecting the homework interactor, the router and
 * the view. setupInitValues has to run before the view first attaches, because onFirstViewAttach
 * ends in startHomework, which reads the lateinit homeworkData and currentStep. On attach, the
 * presenter registers itself for content clicks and subscribes to the interactor's error,
 * progress, loading and answers-saved streams, passing each value on to the view. If the requested
 * step is missing, the user goes straight to the results screen; otherwise that step is shown and
 * the homework start is requested.
 */
package com.velbeno.selfstudy_video.ui.render

import android.view.View
import com.velbeno.selfstudy_video.domain.SelfStudyVideoError
import com.velbeno.selfstudy_video.domain.SelfStudyVideoParam
import com.velbeno.selfstudy_video.ui.result.SelfStudyVideoRenderResultScreen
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
import timber.log.Timber

@InjectViewState
class SelfStudyVideoRenderPresenter @Inject constructor(
    private val interactor: HomeworkStepContainerInteractor<HomeworkData>,
    private val tempAccountManager: TempAccountManager,
    private val searchWordsScreenFactory: SearchWordsScreenFactory?,
    private val router: MvpRouter,
    private val listenerService: XYClickListenerService,
    private val networkState: NetworkState,
    private val param: SelfStudyVideoParam
) : MvpBasePresenter<SelfStudyVideoView>(), XYClickListener {

    private lateinit var homeworkData: HomeworkData
    private var titles: List<String>? = null
    // -1 means the requested step was not found in the plan
    private var currentStep = -1
    /**
     * Indexes stepsInfo with currentStep, so it would throw at -1; startHomework reads it only
     * when the step was found.
     */
    private val currentUuid: String
        get() = homeworkData.stepsInfo[currentStep].uuid
    val wordsetId
        get() = homeworkData.wordsetId

    /**
     * Stays at zero until the interactor first emits progress, so opening results before that
     * passes a score of 0.
     */
    private var currentProgress: StepProgressUpdate = StepProgressUpdate(0f, 0)

    override fun onFirstViewAttach() {
        listenerService.registerListener(this)

        interactor.errorObservable
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeToSilence {
                // Logs the error, wrapped with user and step when it has a cause, and then hands
                // the view the room hash and step uuid for its fallback.
                onValue { view, data ->
                    Timber.e(getError(data))
                    view.showFallback(data.roomHash, data.uuid)
                }
            }

        interactor.progress.subscribeToLoad {
            onValue { view, data ->
                currentProgress = data
                updateStepsView()
            }
            // Progress errors are only logged and the screen stays as it is.
            onError { view, it -> fallbackToWebVersion(it) }
        }

        interactor.loading.subscribeToSilence {
            onValue { view, data -> view.showLCEState(data) }
        }

        interactor.answersSaved.subscribeToSilence {
            onValue { view, data ->
                view.showAnswersSavedStatus(
                    when {
                        data -> AnswersSavedStatus.SAVED
                        networkState.isOnline() -> AnswersSavedStatus.SAVING
                        else -> AnswersSavedStatus.CONNECTION_AWAITING
                    }
                )
            }
        }

        startHomework()
    }

    /**
     * When the step error has a cause, it is wrapped in a SelfStudyVideoError carrying userId and
     * uuid; without one, the StepError itself is returned.
     */
    private fun getError(stepError: StepError): Throwable = stepError.let {
        it.cause?.let { cause -> SelfStudyVideoError(it.userId, it.uuid, cause) } ?: it
    }

    private fun startHomework() {
        // Hands the interactor the current homework before the step is selected and the start is
        // requested.
        interactor.setupHomework(homeworkData)

        if (currentStep == -1) {
            // An unknown step skips playback and replaces this screen with the results screen.
            onResultsClicked()
        } else {
            viewState.showStep(currentStep)
            interactor.setCurrentStep(currentUuid)
            updateStepsView()
            interactor.requestStartHomework(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        interactor.clear()
        listenerService.unregisterListener(this)
        Timber.e(HomeworkLogException())
    }

    fun setupInitValues(homeworkInProgress: StartHomeWorkResponse, stepUuid: String?) {
        // Throws if no user id is available.
        val userId = tempAccountManager.getUserId()!!
        val workbookId = homeworkInProgress.workbookId
        val roomHash = homeworkInProgress.roomHash
        val stepsInfo = homeworkInProgress.plan.map { it.toStepInfo() }
        val wordsetId = homeworkInProgress.wordsetId
        val lessonLevel = homeworkInProgress.lessonLevel
        homeworkData = HomeworkData(userId, workbookId, roomHash, stepsInfo, wordsetId, lessonLevel)

        titles = homeworkInProgress.plan.map { it.title }
        // Gives -1 when no plan item matches, including a null stepUuid; with the second of three
        // items matching it gives 1, which the view shows as step 2.
        currentStep = homeworkInProgress.plan.indexOfFirst { it.stepUUID == stepUuid }
    }

    /**
     * Logs a non-null error. With null it does nothing.
     */
    private fun fallbackToWebVersion(e: Throwable? = null) {
        if (e != null) {
            Timber.e(e)
        }
    }

    fun reload() {
        // The loading state is shown first, then the interactor reloads and the homework is set up
        // again from the stored homeworkData.
        viewState.showLCEState(LCEState.LOADING)
        interactor.reload()
        startHomework()
    }

    fun onResultsClicked() {
        router.replaceScreen(SelfStudyVideoRenderResultScreen(currentProgress.score.toDouble(), param))
    }

    private fun updateStepsView() {
        viewState.updateSteps(
            currentStep + 1,
            param.videoItemUI.title,
            interactor.getFirstUncompletedStep() != null,
            currentProgress
        )
    }

    /**
     * Asks the factory every time; false when the factory is absent or returns no screen.
     */
    fun isSearchWordsScreenAvailable() = searchWordsScreenFactory?.getSearchWordsScreen() != null

    fun openWordsSearchScreen() {
        searchWordsScreenFactory?.getSearchWordsScreen()?.let {
            router.navigateTo(it, false)
        }
    }

    fun onExternalLinkRequested(link: String) {
        router.navigateTo(DefaultBrowserScreen(link))
    }

    override fun onClick(view: View, offsetX: Int, offsetY: Int, data: VimboxClickData?) {
        // Content clicks reported through the listener service go straight to the view along with
        // their offsets and click data.
        viewState.onContentClick(view, offsetX, offsetY, data)
    }
}
