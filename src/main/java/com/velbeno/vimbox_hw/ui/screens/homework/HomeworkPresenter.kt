/*
 * Drives a homework screen through the steps of one plan. setupInitValues must run first to build
 * homeworkData, titles and the starting index. onFirstViewAttach then subscribes to the
 * interactor's error, progress, loading and saved-answers streams and calls startHomework.
 * nextStep, prevStep and onResultsClicked move currentStep, which goes to the interactor as a uuid
 * and to the view as an index. Clicks from listenerService are relayed to the view.
 */
package com.velbeno.vimbox_hw.ui.screens.homework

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
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.data.network.NetworkState
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.DefaultBrowserScreen
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.core.ui.subscribers.ViewSubscriber
import timber.log.Timber

@InjectViewState
class HomeworkPresenter @Inject constructor(
        private val interactor: HomeworkStepContainerInteractor<HomeworkData>,
        private val tempAccountManager: TempAccountManager,
        private val searchWordsScreenFactory: SearchWordsScreenFactory?,
        private val router: MvpRouter,
        private val listenerService: XYClickListenerService,
        private val networkState: NetworkState
) : MvpBasePresenter<HomeworkView>(), XYClickListener {
    /**
     * Indexes both homeworkData.stepsInfo and titles, which are built from the same plan in the
     * same order.
     */
    private var currentStep = -1 // -1 — шаг не найден, показываются результаты
    private lateinit var titles: List<String>
    private lateinit var homeworkData: HomeworkData
    private val currentUuid
        get() = homeworkData.stepsInfo[currentStep].uuid

    override fun onFirstViewAttach() {
        listenerService.registerListener(this)
        // The error's message, step uuid and silent flag are passed to showFallback.
        subscribeUI(interactor.errorObservable.subscribeOn(AndroidSchedulers.mainThread()), object : ViewSubscriber<HomeworkView, StepError>() {
            override fun onValue(view: HomeworkView, value: StepError) = viewState.showFallback(value.message, value.uuid, value.type.isSilent())
        })
        subscribeUI(interactor.progress, object : LoadSubscriber<HomeworkView, StepProgressUpdate>() {
            override fun onValue(view: HomeworkView, value: StepProgressUpdate) = viewState.setProgressUpdate(value)
            // After the base handling, the failure is only logged through fallbackToWebVersion.
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                fallbackToWebVersion(throwable)
            }
        })
        subscribeUI(interactor.loading, object : SilenceSubscriber<HomeworkView, LCEState>() {
            override fun onValue(view: HomeworkView, value: LCEState) = viewState.showLCEState(value)
        })
        subscribeUI(interactor.answersSaved, object : SilenceSubscriber<HomeworkView, Boolean>() {
            override fun onValue(view: HomeworkView, value: Boolean) {
                // false means a save is still pending: SAVING while online, CONNECTION_AWAITING
                // while offline.
                viewState.showAnswersSavedStatus(when {
                    value     -> AnswersSavedStatus.SAVED
                    networkState.isOnline() -> AnswersSavedStatus.SAVING
                    else      -> AnswersSavedStatus.CONNECTION_AWAITING
                })
            }
        })

        startHomework()
    }

    private fun startHomework() {
        interactor.setupHomework(homeworkData)
        // setupHomework has already run, but with no starting step the results page is shown and
        // no step is selected or started.
        if (currentStep == -1) {
            viewState.showResults(homeworkData.roomHash)
            return
        }
        viewState.showStep(currentStep)
        interactor.setCurrentStep(currentUuid)
        updateStepsView()
        interactor.requestStartHomework(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        interactor.clear()
        listenerService.unregisterListener(this)
        // Every destroy also writes an error-level log entry carrying a HomeworkLogException.
        Timber.e(HomeworkLogException())
    }

    /**
     * Must run before the first view attaches, because homeworkData and titles are lateinit and
     * throw if read unset, and userId is force-unwrapped. currentStep becomes the plan index whose
     * stepUUID equals stepUuid, so uuids [a, b, c] and "b" give 1, and it becomes -1 when none
     * matches.
     */
    fun setupInitValues(homeworkInProgress: StartHomeWorkResponse, stepUuid: String?) {
        homeworkData = HomeworkData(tempAccountManager.userId!!,
                homeworkInProgress.workbookId,
                homeworkInProgress.roomHash,
                homeworkInProgress.plan.map { it.toStepInfo()},
                homeworkInProgress.wordsetId,
                homeworkInProgress.lessonLevel)
        titles = homeworkInProgress.plan.map { it.title }
        currentStep = homeworkInProgress.plan.indexOfFirst { it.stepUUID == stepUuid }
    }

    // записывает полученную ошибку в лог
    private fun fallbackToWebVersion(e: Throwable? = null) {
        if (e != null) Timber.e(e)
    }

    fun reload() {
        viewState.showLCEState(LCEState.LOADING)
        interactor.reload()
        // Restarts at the current index, so if results were showing, a reload shows them again.
        startHomework()
    }

    fun nextStep() {
        // With 5 steps (lastIndex 4), 2 goes to 3 and -1 goes to 0; from 4 the interactor's first
        // uncompleted step is looked up instead.
        val nextStep = when {
            currentStep < homeworkData.stepsInfo.lastIndex -> currentStep + 1
            else                                           -> {
                val stepUUID = interactor.getFirstUncompletedStep()
                if (stepUUID != null) {
                    homeworkData.stepsInfo.indexOfFirst { it.uuid == stepUUID }
                } else null
            }
        }

        // Both null (no uncompleted step reported) and -1 (uuid not in this plan) end on the
        // results page.
        if (nextStep == null || nextStep == -1) {
            onResultsClicked()
            return
        }

        currentStep = nextStep
        updateStepsView()
        interactor.setCurrentStep(currentUuid)
        viewState.showStep(currentStep)
        viewState.clearWebView()
    }

    fun prevStep() {
        // Wraps around: from 0, or from -1 on the results page, it goes to the last step.
        if (currentStep > 0) currentStep--
        else currentStep = homeworkData.stepsInfo.lastIndex
        updateStepsView()
        interactor.setCurrentStep(currentUuid)
        viewState.showStep(currentStep)
        viewState.clearWebView()
    }

    fun onResultsClicked() {
        // The interactor's current step is left unchanged.
        currentStep = -1
        viewState.showResults(homeworkData.roomHash)
    }

    private fun updateStepsView() {
        // Needs a valid index, as titles[-1] would throw; the number is 1-based, so index 2 of 5
        // shows as 3.
        viewState.updateSteps(
            currentStep = currentStep + 1,
            stepTitle = titles[currentStep],
            stepsTotal = homeworkData.stepsInfo.size,
            hasUncompleted = interactor.getFirstUncompletedStep() != null)
    }

    /**
     * Returns false when no factory is injected or the factory gives no screen;
     * openWordsSearchScreen does nothing in the same cases.
     */
    fun isSearchWordsScreenAvailable(): Boolean {
        return searchWordsScreenFactory?.getSearchWordsScreen() != null
    }

    fun openWordsSearchScreen() {
        searchWordsScreenFactory?.getSearchWordsScreen()
                ?.let { router.navigateTo(it, false) }
    }

    fun onExternalLinkRequested(link: String) = router.navigateTo(DefaultBrowserScreen(link))

    fun getWordsetId(): Int = homeworkData.wordsetId

    /**
     * Registered with listenerService in onFirstViewAttach and unregistered in onDestroy.
     */
    override fun onClick(view: View, offsetX: Int, offsetY: Int, data: VimboxClickData?) {
        viewState.onContentClick(view, offsetX, offsetY, data)
    }
}
