/*
 * Drives the homework exercise list header. On first attach it sends the title and an initial
 * progress image built from the start payload. After that it recomputes progress each time updated
 * plans are reported to it as HomeWorkPlansUpdatedListener. All output goes through the Moxy view
 * state, so a view that reattaches receives the latest title, image and progress.
 */
package velbeno.words.homework.ui.nativehw.exerciselist

import com.velbeno.vimbox_hw.data.model.Plan
import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse
import com.velbeno.vimbox_hw.data.model.containsOnlyNotInteractive
import com.velbeno.vimbox_hw.data.model.score
import javax.inject.Inject
import kotlin.math.roundToInt
import moxy.InjectViewState
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.data.model.homework.HomeworkEntity
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.homework.ui.nativehw.widget.HomeWorkGlobalData
import velbeno.words.homework.util.analytics.HomeworkAnalytics

@InjectViewState
@FragmentScope
class HomeWorkExerciseListPresenter @Inject constructor(
    arg: HomeWorkExerciseListFragment.HomeworkStartPayload,
    private val analyticsManager: HomeworkAnalytics
) : MvpBasePresenter<HomeWorkExerciseListView>(), HomeWorkPlansUpdatedListener {

    private val payload: HomeworkEntity = arg.entity

    /**
     * Throws if the entity has no lesson id; the revision id below behaves the same way.
     */
    val lessonId get() = payload.lessonId!!

    val lessonRevId get() = payload.lessonRevId!!

    val startHomeWorkResponse: StartHomeWorkResponse = arg.startHomeWorkResponse

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        analyticsManager.onHomeWorkListOpen()

        viewState.setTitle(payload.title)

        // A missing score is shown as 0.
        viewState.loadImage(
            HomeWorkGlobalData(
                completeness = payload.completeness,
                score = payload.score ?: 0f,
                url = payload.image,
                containsOnlyNotInteractive = startHomeWorkResponse.plan.containsOnlyNotInteractive()
            )
        )
    }

    override fun onPlansUpdated(plans: ArrayList<Plan>) {
        // An empty list returns early and leaves the last shown progress unchanged.
        if (plans.isEmpty()) {
            return
        }

        val interactivePlans = plans.filter { it.isInteractive }
        val sumCompleteness = interactivePlans.fold(0) { acc, plan -> acc + plan.completeness }
        // Completeness is the mean over interactive plans only. Interactive plans at 40 and 80,
        // plus any non-interactive ones, give 120 / 2 = 60. With no interactive plans, the sum 0
        // is divided by 1, giving 0.
        val completeness = sumCompleteness / if (interactivePlans.isNotEmpty()) {
            interactivePlans.size.toFloat()
        } else {
            1f
        }

        val score = plans.score()
        logDNormal(this, "score", "$score from $plans")

        viewState.refreshProgress(
            HomeWorkGlobalData(
                completeness = completeness.roundToInt(),
                score = score,
                containsOnlyNotInteractive = plans.containsOnlyNotInteractive()
            )
        )
    }
}
