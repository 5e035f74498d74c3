/*
 * Drives a homework step-list screen. It keeps the start data passed in through NestedListParams,
 * reloads the plan from the repository each time a view attaches, and renders plan rows, a result
 * row and a words row. When the device is offline, cached per-step scores are merged into the
 * reloaded plan; when online, the plan is used as returned. Clicks on a step, the start button or
 * the result navigate to VimboxHomeworkScreen with the start data held at that moment.
 * updateHomeworkData therefore runs before processResponse, so navigation carries the refreshed
 * plan.
 */
package velbeno.words.homework.ui.nativehw.nestedlist

import com.velbeno.vimbox_hw.data.model.Plan
import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse
import com.velbeno.vimbox_hw.data.model.containsOnlyNotInteractive
import com.velbeno.vimbox_hw.data.model.score
import com.velbeno.vimbox_hw.domain.HomeworkNestedListException
import com.velbeno.vimbox_hw.domain.HomeworkScore
import com.velbeno.vimbox_hw.domain.HomeworkScoreCache
import com.velbeno.vimbox_hw.stub.TempAccountManager
import com.velbeno.vimbox_hw.ui.screens.homework.VimboxHomeworkScreen
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.data.Optional
import velbeno.words.core.data.network.NetworkState
import velbeno.words.core.data.network.exceptions.reportException
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.core.util.ext.subsIo
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.homework.HomeworkFeatureRequest
import velbeno.words.homework.data.db.HomeWorkDBProxy
import velbeno.words.homework.data.model.ResultModel
import velbeno.words.homework.data.model.network.toLessonPayload
import velbeno.words.homework.data.model.network.toLessonResultsPayload
import velbeno.words.homework.domain.offline.HomeworkResourceRepository
import velbeno.words.homework.ui.nativehw.exerciselist.HomeWorkPlansUpdatedListener
import velbeno.words.homework.util.analytics.HomeworkAnalytics
import timber.log.Timber

@InjectViewState
class HomeworkNestedListPresenter @Inject constructor(
    arg: NestedListParams,
    private val plansUpdatedListener: HomeWorkPlansUpdatedListener,
    private val featureRequest: HomeworkFeatureRequest,
    private val router: MvpRouter,
    private val repository: HomeworkResourceRepository,
    private val homeworkScoreCache: HomeworkScoreCache,
    private val dbProxy: HomeWorkDBProxy,
    internal val analyticsManager: HomeworkAnalytics,
    private val accountManager: TempAccountManager,
    private val networkState: NetworkState
) : MvpBasePresenter<HomeWorkNestedListView>() {

    /**
     * The lesson ids are fixed for the presenter's lifetime; startHomeworkData is replaced on
     * every successful reload.
     */
    private val lessonId: String = arg.lessonId
    private val lessonRevId: String = arg.lessonRevId
    private var startHomeworkData = arg.startHomeworkData

    /**
     * Recomputed on every read from the current plan. For example, completeness [100, 100] gives
     * COMPLETED, [0, 0] gives JUST_SET and [0, 100] gives IN_PROGRESS. An empty plan is COMPLETED;
     * the next check would also catch it, since all on an empty list is true.
     */
    private val homeworkStatus: HomeworkStatus
        get() = when {
            startHomeworkData.plan.isEmpty() -> HomeworkStatus.COMPLETED
            startHomeworkData.plan.all { it.completeness == 100 } -> HomeworkStatus.COMPLETED
            startHomeworkData.plan.all { it.completeness == 0 } -> HomeworkStatus.JUST_SET
            else -> HomeworkStatus.IN_PROGRESS
        }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // A missing user id is only logged; loading still continues.
        if (accountManager.userId == null) {
            Timber.e(HomeworkNestedListException("accountManager.userId is null: ${accountManager.userId}"))
        }
    }

    private fun refreshStartHomeWorkState() {
        viewState.setStartHomeWorkEnable(homeworkStatus)
    }

    fun onStartHomeWorkClicked() {
        // Prefers the step marked as current and falls back to the first step below 100%
        // completeness. If every step is complete and no step matches the current UUID, nothing
        // opens.
        val plan = startHomeworkData.plan.find { it.stepUUID == startHomeworkData.currentStepUUID }
            ?: startHomeworkData.plan.find { it.completeness < 100 }

        if (plan != null) {
            onPlanClicked(plan)
        }
    }

    fun onPlanClicked(plan: Plan) {
        analyticsManager.slaClickedOnStep(plan.stepUUID)

        // The payload is used only in the debug log below; navigation passes just the step UUID
        // along with the whole start data.
        val payload = startHomeworkData.toLessonPayload(plan)
        openHomework(plan.stepUUID)

        logDNormal(this@HomeworkNestedListPresenter, "nativehw", payload.toString())
    }

    fun onResultClicked(result: ResultModel) {
        // A disabled result row ignores taps without logging analytics.
        if (!result.isResultEnabled) return

        analyticsManager.onHomeWorkResultOpen()

        val payload = with(startHomeworkData) {
            // The payload is built from the last step, so it is null only when the plan is empty,
            // and then an error is shown instead.
            plan.lastOrNull()?.let { toLessonResultsPayload(it) }
        }

        if (payload == null) {
            viewState.showHomeworkLoadError()
        } else {
            // A null step UUID opens the homework screen without choosing a step.
            openHomework(null)

            logDNormal(this@HomeworkNestedListPresenter, "nativehw", "onResultClicked")
        }
    }

    fun onWordsClicked(lessonId: String) {
        analyticsManager.onHomeWorkWordsOpen()

        logDNormal(this@HomeworkNestedListPresenter, "nativehw", "onWordsClicked")

        val wordsetId = dbProxy.getWordsetIdByLessonId(lessonId)
        // If no wordset is stored for the lesson, the tap has no visible effect.
        wordsetId?.let { featureRequest.openWordsetViewer(it) }
    }

    override fun attachView(view: HomeWorkNestedListView) {
        super.attachView(view)

        // Every attach, including a reattach, starts a fresh load and a new subscription to
        // wordset availability.
        reloadData()
        subscribeUI(
            dbProxy.observeWordsetAvailableByLessonId(lessonId),
            object : LoadSubscriber<HomeWorkNestedListView, Boolean>() {
                override fun onValue(view: HomeWorkNestedListView, value: Boolean) {
                    super.onValue(view, value)
                    updateWordsButtonVisibility(value)
                }
            })
    }

    private fun updateWordsButtonVisibility(value: Boolean? = null) {
        // With no value pushed from the observer, availability is read from the database directly.
        val isWordsetAvailable = value ?: dbProxy.isWordsetForLessonAvailable(lessonId)
        viewState.updateWordsButtonVisibility(isWordsetAvailable)
    }

    private fun reloadData() {
        // Loading stops only in processResponse; on error the view gets showError instead.
        viewState.startLoading()
        subscribeUI(
            getStartHomeworkData().subsIo(),
            object : LoadSubscriber<HomeWorkNestedListView, StartHomeWorkResponse>("DEFAULT_MODAL_WAIT_DIALOG") {
                override fun onValue(view: HomeWorkNestedListView, value: StartHomeWorkResponse) {
                    // SLA
                    analyticsManager.slaSteplistLoadingCompleted(SlaResult.Success)

                    updateHomeworkData(value)
                    processResponse(value)
                }

                override fun onError(view: HomeWorkNestedListView, throwable: Throwable) {
                    super.onError(view, throwable)
                    // SLA
                    throwable.reportException { result, stepsCount ->
                        analyticsManager.slaSteplistLoadingCompleted(result, stepsCount)
                    }

                    view.showError()
                }
            })
    }

    private fun getStartHomeworkData(): Single<StartHomeWorkResponse> {
        val hw = repository.getHomework(lessonId, lessonRevId).toSingle()
        val scoreSingle =
            if (networkState.isOnline) Single.just(Optional<HomeworkScore>())
            else homeworkScoreCache.get(lessonId, lessonRevId)

        return Single.zip(hw, scoreSingle,
            BiFunction<StartHomeWorkResponse, Optional<HomeworkScore>, StartHomeWorkResponse> { networkResponse, score ->
                val homeworkScore = if (score.isPresent) score.data else null
                if (!score.isPresent || homeworkScore == null) {
                    networkResponse
                } else {
                    networkResponse.copy(
                        plan = networkResponse.plan.map { plan ->
                            val stepScore = homeworkScore.scores[plan.stepUUID]
                            if (stepScore != null) {
                                plan.copy(
                                    completeness = stepScore.component2(),
                                    score = stepScore.component1()
                                )
                            } else {
                                plan
                            }
                        }
                    )
                }
            }
        )
    }

    internal fun updateHomeworkData(newStartHomeWork: StartHomeWorkResponse) {
        // Only the plan is taken from the reload; every other field still comes from the data
        // passed in at creation.
        startHomeworkData = startHomeworkData.copy(plan = newStartHomeWork.plan)
    }

    internal fun processResponse(value: StartHomeWorkResponse) {
        // The list mixes types: the Plan rows first, then one ResultModel, then the lessonId
        // String last.
        val items = mutableListOf<Any>()

        val plan = ArrayList(value.plan)
        items.addAll(plan)

        val isResultEnabled = plan.containsOnlyNotInteractive()
        // Retry is offered only when every step is at 100; for an empty plan this is true.
        val canRetry = plan.all { it.completeness == 100 }

        val result = plan.score()
        items.add(ResultModel(isResultEnabled, canRetry, result))
        items.add(lessonId)

        viewState.stopLoading()
        viewState.setupList(items)
        refreshStartHomeWorkState()
        updateWordsButtonVisibility()

        // The listener gets its own copy of the list.
        plansUpdatedListener.onPlansUpdated(ArrayList(plan))
    }

    private fun openHomework(stepUuid: String?) {
        router.navigateTo(
            VimboxHomeworkScreen(
                lessonId,
                lessonRevId,
                startHomeworkData,
                stepUuid
            )
        )
    }
}
