/*
 * Runs the lesson content screen. It loads a lesson plan for roomHash from VimboxApi, picks the
 * step to show, passes the plan's steps to the homework interactor, and keeps the view's
 * navigation panel in step. lessonPlan, currentStepUuid and currentStepNum hold the shared
 * position. Step changes arrive through onLessonStateUpdated. nextStep and prevStep only ask
 * webContentStateDispatcher to switch steps and do not move the position themselves. roomHash must
 * be set before startNewLesson or updateCookiesAndStart runs.
 */
package velbeno.schoollesson.ui.lesson_content

import android.util.Log
import android.view.View

import com.velbeno.vimbox_hw.data.VimboxApi
import com.velbeno.vimbox_hw.data.model.Plan
import com.velbeno.vimbox_hw.data.model.Plans
import com.velbeno.vimbox_hw.data.model.Step
import com.velbeno.vimbox_hw.data.model.VimLessonPlanResponse
import com.velbeno.vimbox_hw.domain.LessonIdService
import com.velbeno.vimbox_hw.domain.StepError
import com.velbeno.vimbox_hw.domain.interactor.HomeworkData
import com.velbeno.vimbox_hw.domain.interactor.HomeworkStepContainerInteractor
import com.velbeno.vimbox_hw.domain.interactor.toStepInfo
import com.velbeno.vimbox_hw.stub.TempAccountManager
import com.velbeno.vimbox_hw.ui.renderer.spans.VimboxClickData
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickListener
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickListenerService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.schoollesson.LessonVerticalService
import velbeno.schoollesson.domain.vimbox.IWebContentStateDispatcher
import velbeno.schoollesson.domain.vimbox.OpenStep
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.DefaultBrowserScreen
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.core.util.ext.subsIo

import timber.log.Timber

@InjectViewState
class LessonContentPresenter @Inject constructor(
    internal val interactor: HomeworkStepContainerInteractor<HomeworkData>,
    private val vimboxApi: VimboxApi,
    private val tempAccountManager: TempAccountManager,
    private val webContentStateDispatcher: IWebContentStateDispatcher,
    private val xyClickListenerService: XYClickListenerService,
    private val lessonIdService: LessonIdService,
    private val lvService: LessonVerticalService,
    private val router: MvpRouter
) : MvpBasePresenter<LessonContentView>(), XYClickListener {

    /**
     * Null until startNewLesson receives a plan, and set back to null by onLessonContentChanged;
     * currentPlans and flattenSteps are null whenever this is null.
     */
    var lessonPlan: VimLessonPlanResponse? = null
    /**
     * Holds the requested step, which may be missing from the loaded plan; switchLessonState sets
     * it before a reload so that startNewLessonInternal can look it up in the new plan.
     */
    @Volatile
    var currentStepUuid: String? = null

    /**
     * Index into flattenSteps; it falls back to 0 when the requested UUID is not found.
     */
    private var currentStepNum = 0

    /**
     * Reading this before it is set throws UninitializedPropertyAccessException, in both
     * startNewLesson and convertLessonPlan.
     */
    lateinit var roomHash: String

    private val currentPlans: Plans?
        get() = lessonPlan?.plans

    /**
     * Rebuilt from plans.allSteps() on every access; it is not cached.
     */
    private val flattenSteps: List<Step>?
        get() = currentPlans?.allSteps()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Lets onClick receive content clicks; onDestroy removes the registration.
        xyClickListenerService.registerListener(this)

        // Each StepError from the interactor is logged and makes the view fall back from native
        // rendering.
        subscribeUI(
            interactor.errorObservable.subscribeOn(AndroidSchedulers.mainThread()),
            object : SilenceSubscriber<LessonContentView, StepError>() {
                override fun onValue(view: LessonContentView, value: StepError) {
                    Log.d("lesson", "error from interactor: $value")
                    Timber.e(value)
                    view.onNativeRenderingFailed()
                }
            })
    }

    override fun onDestroy() {
        interactor.clear()
        xyClickListenerService.unregisterListener(this)
        super.onDestroy()
    }

    fun onOpenAttachments() {
        webContentStateDispatcher.triggerAttachmentsOpen()
    }

    fun onHideAttachments() {
        webContentStateDispatcher.triggerLessonContentOpen()
    }

    fun nextStep() {
        // getOrNull gives null past the end or with no plan; with 5 steps and currentStepNum 4,
        // index 5 is null and nothing is dispatched.
        val stepUUID = flattenSteps?.getOrNull(currentStepNum + 1)?.stepUUID
        if (stepUUID == null) {
            Log.e("lesson", "stepUUID for next step is null")
            return
        }
        // currentStepNum is left as it is; it changes only when switchLessonState later handles
        // the new UUID.
        webContentStateDispatcher.switchStep(stepUUID)
    }

    fun prevStep() {
        // On the first step the index is -1, getOrNull returns null, and no switch is requested.
        val stepUUID = flattenSteps?.getOrNull(currentStepNum - 1)?.stepUUID
        if (stepUUID == null) {
            Log.e("lesson", "stepUUID for previous step is null")
            return
        }
        webContentStateDispatcher.switchStep(stepUUID)
    }

    fun onResults() {
        Log.d("lesson", "onResults")
        // Both directions are disabled once results are shown.
        updateNavPanel(canGoPrevious = false, canGoNext = false)
        viewState.onResults()
    }

    fun onLessonStateUpdated(data: OpenStep) {
        Log.d("lesson", "onLessonStateUpdated: $data")
        switchLessonState(data)
    }

    private fun onLessonContentChanged() {
        // Clearing the plan makes flattenSteps null, so nextStep and prevStep do nothing until the
        // reload completes.
        lessonPlan = null
        lvService.setWordsetId(null)
        // The requested UUID stays, so the reloaded plan opens at that step, or at its first step
        // when the plan does not hold it.
        updateNavPanel(canGoPrevious = false, canGoNext = false)
        startNewLesson()
    }

    fun onExternalLinkRequested(link: String) {
        router.navigateTo(DefaultBrowserScreen(link))
    }

    private fun startNewLessonInternal(lessonPlan: VimLessonPlanResponse) {
        val flattenSteps = lessonPlan.plans.allSteps()
        // indexOfFirst returns -1 when currentStepUuid is null or absent, which maps to 0; with
        // steps [a, b, c] and "b" requested, the index is 1.
        val currentStepNum = flattenSteps
            .indexOfFirst { it.stepUUID == currentStepUuid }
            .takeIf { it != -1 }

        this.currentStepNum = currentStepNum ?: 0
        // currentPlans reads the lessonPlan field, which startNewLesson assigns before calling
        // here, so the assertion holds on that path.
        val currentPlans = currentPlans!!
        val (canGoBack, canGoForward) = currentPlans.canGoPrevNext(
            this.currentStepNum
        )
        updateNavPanel(canGoPrevious = canGoBack, canGoNext = canGoForward)

        val currentStep = flattenSteps[this.currentStepNum]
        val currentStepUUID = currentStep.stepUUID
        Log.d("123123123", "show step: ${this.currentStepNum}, $currentStepUUID")

        interactor.setCurrentStep(currentStepUUID)
        interactor.setupHomework(convertLessonPlan(lessonPlan))
        lessonIdService.setLessonId(currentStep.lessonId.toString())
        // Replaces the requested UUID with the one actually shown, so a request missing from the
        // plan becomes the first step's UUID.
        currentStepUuid = currentStepUUID

        viewState.onShowStep(currentStep.lessonId.toString(), this.currentStepNum)
    }

    /**
     * Each flattened Step is copied into a Plan and then turned into StepInfo;
     * tempAccountManager.userId must be non-null or the assertion throws.
     */
    private fun convertLessonPlan(lessonPlan: VimLessonPlanResponse): HomeworkData {
        val steps = lessonPlan.plans.allSteps().map {
            Plan(
                emphasis = it.emphasis,
                stepUUID = it.stepUUID,
                title = it.title,
                isInteractive = it.isInteractive
            )
        }
        return HomeworkData(
            studentId = tempAccountManager.userId!!,
            workbookId = lessonPlan.workbookId.toInt(),
            roomHash = roomHash,
            lessonLevel = lessonPlan.level.toInt(),
            stepsInfo = steps.map { it.toStepInfo() },
            wordsetId = lessonPlan.wordsetId
        )
    }

    fun updateCookiesAndStart() {
        // Cookie setup runs on the io scheduler; only after it completes are the interactor
        // reloaded and the plan fetched again.
        subscribeToSilence(tempAccountManager.setupCookie().subscribeOn(Schedulers.io())) {
            onComplete {
                interactor.reload()
                startNewLesson()
            }
        }
    }

    internal fun startNewLesson() {
        // The loader is shown before the request; the value handler stores the plan, publishes its
        // wordsetId, shows the step and then starts homework.
        viewState.showLoaderDelegate()
        subscribeUI(vimboxApi.lessonPlan(roomHash).subsIo(),
            object : SilenceSubscriber<LessonContentView, VimLessonPlanResponse>() {
                override fun onValue(view: LessonContentView, value: VimLessonPlanResponse) {
                    super.onValue(view, value)
                    Log.d("lesson", "got lesson plan: $value")

                    // This must be assigned before startNewLessonInternal, which reads
                    // currentPlans from this field.
                    lessonPlan = value
                    lvService.setWordsetId(lessonPlan?.wordsetId)

                    startNewLessonInternal(value)
                    interactor.requestStartHomework(true)
                }
            })
    }

    private fun switchLessonState(data: OpenStep) {
        // An OpenStep for the UUID already recorded is ignored, so repeated events do not redraw
        // the step.
        if (currentStepUuid == data.stepUuid) {
            return
        }
        val stepUuid = data.stepUuid
        // Skips when the step at currentStepNum already has this UUID; after a reload
        // currentStepUuid may differ from that step, which is how the two checks can disagree.
        if (stepUuid != flattenSteps?.getOrNull(currentStepNum)?.stepUUID) {
            currentStepUuid = data.stepUuid
            val foundStep = flattenSteps?.firstOrNull { it.stepUUID == data.stepUuid }
            // No plan loaded also ends here, because flattenSteps is then null.
            if (foundStep == null) {
                // step is not in the loaded plan: reload the lesson
                onLessonContentChanged()
                return
            }
            if (currentPlans == null) {
                // lesson hasn't start, yet
                return
            }
            // The step was just found, so indexOfFirst cannot return -1; with steps [a, b, c] and
            // "c" requested it gives 2, and canGoPrevNext(2) sets the buttons.
            this.currentStepNum = flattenSteps?.indexOfFirst { it.stepUUID == data.stepUuid } ?: 0
            val currentStep = flattenSteps!![currentStepNum]
            val stepUUID = data.stepUuid
            Log.d("123123123", "show step2: $currentStepNum, $stepUUID")
            Log.d("@@@@@@@@", "SWITCH $stepUUID")

            lessonIdService.setLessonId(currentStep.lessonId.toString())
            interactor.setCurrentStep(stepUUID)
            viewState.onShowStep(currentStep.lessonId.toString(), currentStepNum)
            val currentPlans = currentPlans!!
            val (canGoBack, canGoForward) = currentPlans.canGoPrevNext(currentStepNum)
            updateNavPanel(canGoPrevious = canGoBack, canGoNext = canGoForward)
        } else {
            Log.d("lesson", "skipping lesson update")
        }
    }

    private fun updateNavPanel(canGoPrevious: Boolean, canGoNext: Boolean) {
        viewState.updateNavPanel(canGoPrevious, canGoNext)
    }

    override fun onClick(view: View, offsetX: Int, offsetY: Int, data: VimboxClickData?) {
        // Clicks that carry no VimboxClickData are dropped.
        data?.let { viewState.onContentClick(view, offsetX, offsetY, it) }
    }
}
