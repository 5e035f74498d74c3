/*
 * Drives the start-lesson screen for one injected story. On first attach it renders a StartLesson
 * model built from the story and a random shape. It turns the screen's clicks into router moves, a
 * search request or a lesson start. Starting a lesson raises the view's startLesson loading flag
 * around the use case call and, on success, replaces this screen with the render screen.
 */
package velbeno.words.selfstudy_practice.ui.lessons

import javax.inject.Inject

import kotlin.random.Random

import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.selfstudy_practice.R
import velbeno.words.selfstudy_practice.SelfStudyPracticeFeatureRequest
import velbeno.words.selfstudy_practice.data.models.ui.StartLesson
import velbeno.words.selfstudy_practice.data.models.ui.Story
import velbeno.words.selfstudy_practice.di.StoryArg
import velbeno.words.selfstudy_practice.domain.SelfStudyRenderParam
import velbeno.words.selfstudy_practice.domain.usecases.SelfStudyLessonUseCase
import velbeno.words.selfstudy_practice.ui.render.SelfStudyRenderScreen

class SelfStudyStartPresenter @Inject constructor(
    @StoryArg val story: Story,
    private val startLessonUseCase: SelfStudyLessonUseCase,
    internal val router: MvpRouter,
    private val featureRequest: SelfStudyPracticeFeatureRequest
) : MvpBasePresenter<SelfStudyStartLessonView>() {

    /**
     * Bounds of the shape number, both inclusive.
     */
    private val MIN_RANDOM_VALUE = 1
    private val MAX_RANDOM_VALUE = 3

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Moxy calls this once per presenter, so the random shape does not change when the view is
        // recreated; the queued render command is replayed instead.
        initModelForView()
    }

    private fun initModelForView() {
        // nextInt excludes its upper bound, so the +1 gives the range 1..3. The same number feeds
        // getMaskId and getBorderId, so the mask and border match: for example, 2 gives a hexagon
        // for both.
        val numberForMask = Random.nextInt(MIN_RANDOM_VALUE, MAX_RANDOM_VALUE + 1)
        with(viewState) {
            // With progress 0.0 the flag is false and the label is start_lesson; with 0.4 the flag
            // is true and the label is continue_lesson.
            render(
                StartLesson(
                    story.progress,
                    story.imageUrl,
                    story.name,
                    story.description,
                    story.progress > 0,
                    if (story.progress == 0.0) R.string.start_lesson else R.string.continue_lesson,
                    getMaskId(numberForMask),
                    getBorderId(numberForMask)
                )
            )
        }
    }

    fun onCloseClicked() {
        router.exit()
    }

    fun onSearchClicked() {
        featureRequest.openSearchScreen()
    }

    fun onRestartClicked() {
        println("on restart clicked")
    }

    fun onStartClicked() {
        // startLesson(true) is sent through viewState when the request is subscribed. Both the
        // value and error handlers clear the flag, so the loading state does not stay on.
        subscribeToSilence(
            startLessonUseCase.startLesson(this.story.id)
                .doOnSubscribe { viewState.startLesson(true) }
        ) {
            onValue { _, view, response ->
                view.startLesson(isLoading = false)
                // Passes the story and practice ids as strings, the whole response, and its
                // currentStepUUID as the step to begin from.
                router.replaceScreen(
                    SelfStudyRenderScreen(
                        SelfStudyRenderParam(
                            story.id.toString(),
                            story.practiceId.toString()
                        ),
                        response,
                        response.currentStepUUID
                    )
                )
            }
            onError { _, view, _ -> view.startLesson(false) }
        }
    }

    /**
     * Any value other than 1 or 2 falls to the square shape. getBorderId uses the same mapping and
     * must be kept in step with this one.
     */
    private fun getMaskId(numberForMask: Int): Int {
        return when (numberForMask) {
            1 -> R.drawable.ic_svg_start_lesson_triangle_mask
            2 -> R.drawable.ic_svg_start_lesson_hexagon_mask
            else -> R.drawable.ic_svg_start_lesson_square_mask
        }
    }

    private fun getBorderId(numberForMask: Int): Int {
        return when (numberForMask) {
            1 -> R.drawable.ic_svg_start_lesson_triangle_border
            2 -> R.drawable.ic_svg_start_lesson_hexagon_border
            else -> R.drawable.ic_svg_start_lesson_square_border
        }
    }
}
