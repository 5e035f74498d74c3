/*
 * Drives the whole rating survey on a real activity with real fragments, clicking the star and
 * chip views. It then reads each answer body that reaches the stub backend's "lesson" part. App
 * stands in for the lesson's dagger graph. Its injector gives the root fragment a presenter over
 * the shared interactor, plus a child injector for the two step fragments. The test must assign
 * app.rating before it adds the fragment, because every presenter Provider reads that field when
 * it is called. The answers are recorded in order: question 12 with mark 5, question 1 with mark 3
 * and the grammar tag, then question 4, after which the lesson exits.
 */
package velbeno.schoollesson.ui.rate

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import backend.LessonRoutes
import backend.StubBackend
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import java.time.Duration
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velbeno.schoollesson.R
import velbeno.schoollesson.data.network.RateLessonApi
import velbeno.schoollesson.data.tags.PoorTeacherQualification
import velbeno.schoollesson.domain.rate.LessonRateInteractor
import velbeno.schoollesson.ui.rate.detailed.DetailRateFragment
import velbeno.schoollesson.ui.rate.detailed.DetailRatePresenter
import velbeno.schoollesson.ui.rate.initial.InitialRateFragment
import velbeno.schoollesson.ui.rate.initial.InitialRateLessonPresenter
import velbeno.schoollesson.ui.rate.root.RateLessonFragment
import velbeno.schoollesson.ui.rate.root.RateLessonPresenter
import velbeno.schoollesson.util.ui.ILessonConnectionDelegate
import velbeno.words.tabsfeed.TabsFeedTestKit

/**
 * Rate my lesson after the teacher ended it: stars for the video, the materials and the teacher;
 * a full video mark is sent at once, while the materials and the teacher, marked lower, get their
 * detailed questions one after the other; the last answer leaves the lesson.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RateLessonTest.App::class)
class RateLessonTest {

    /** Injects the survey's screens as the lesson's graph does: one rating per lesson. */
    class App : Application(), HasAndroidInjector {
        /**
         * Every screen's presenter shares this one interactor; it is assigned by the test before
         * any screen is injected.
         */
        lateinit var rating: LessonRateInteractor
        /**
         * Set only by doExitLesson, which lets the test see that the last answer left the lesson.
         */
        var exited = false

        /**
         * The confirmed exit does nothing, so only a direct exit can set exited.
         */
        private val lesson = object : ILessonConnectionDelegate {
            override fun doExitLesson() { exited = true }
            override fun doExitLessonWithConfirmation() = Unit
        }

        /**
         * Wraps a plain inject lambda in dagger's Provider, Factory and AndroidInjector layers, so
         * the map below can be built by hand.
         */
        private fun <T : Any> factory(inject: (T) -> Unit) =
            Provider<AndroidInjector.Factory<*>> { AndroidInjector.Factory<T> { AndroidInjector<T> { inject(it) } } }

        /**
         * Maps each step fragment's class to an injector that sets its presenter provider. The
         * second map, for string-keyed injectors, is empty. The injector is built once, on first
         * use.
         */
        private val steps: DispatchingAndroidInjector<Any> by lazy {
            DispatchingAndroidInjector_Factory.newInstance<Any>(
                mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(
                    InitialRateFragment::class.java to factory<InitialRateFragment> { it.presenterProvider = Provider { InitialRateLessonPresenter(rating) } },
                    DetailRateFragment::class.java to factory<DetailRateFragment> { it.presenterProvider = Provider { DetailRatePresenter(rating) } }
                ),
                emptyMap()
            )
        }

        /**
         * Only the root RateLessonFragment is injected through the application; any other target
         * fails the cast.
         */
        override fun androidInjector() = AndroidInjector<Any> {
            val screen = it as RateLessonFragment
            screen.presenterProvider = Provider { RateLessonPresenter(rating, lesson) }
            // injectorProvider is set by reflection through getField, which finds public fields
            // only; it hands the root's step fragments the injector above.
            RateLessonFragment::class.java.getField("injectorProvider").set(screen, Provider { steps })
        }
    }

    @get:Rule
    val kit = TabsFeedTestKit()

    @Test
    fun rateMyLesson() {
        val app = RuntimeEnvironment.getApplication() as App
        // "room1" becomes the roomHash of every answer sent below.
        app.rating = LessonRateInteractor("room1", kit.api(RateLessonApi::class.java))
        // poll.answers collects each sent answer body as a map, in the order the answers were
        // sent.
        val poll = StubBackend.state.part("lesson") { LessonRoutes.LessonState() }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The Material theme is set before create(), because Material widgets need one to inflate.
        val activity = controller.get().apply { setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
        controller.create()
        // The fragment is added into this container below, so the container's id must match.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.layoutTopEvent })
        controller.start().resume().visible()
        activity.supportFragmentManager.beginTransaction().add(R.id.layoutTopEvent, RateLessonFragment.newInstance()).commitNow()
        idle()

        // Stars are children of stars_container, counted from zero, so mark 5 clicks child 4.
        fun stars(id: Int, mark: Int) = activity.findViewById<ViewGroup>(id).findViewById<ViewGroup>(R.id.stars_container).getChildAt(mark - 1).performClick()
        stars(R.id.rate_view, 5)
        stars(R.id.material_rate, 3)
        stars(R.id.teacher_rate, 2)
        // Only the full video mark is sent at once, as the first assertion below shows; the lower
        // marks each open a detailed step.
        activity.findViewById<View>(R.id.rate_button).performClick()
        idle()

        assertEquals(listOf(mapOf("questionId" to "12", "roomHash" to "room1", "mark" to 5, "comment" to "", "tags" to emptyList<String>())), poll.answers)
        // Two marks are below five, so the detail shows step 1 of 2.
        assertEquals(activity.getString(R.string.lesson_survey_step_of, 1, 2), activity.findViewById<TextView>(R.id.step_of_text).text.toString())

        // The chip labelled with the grammar string is sent as the tag "grammar".
        tap(activity, R.id.categories_container, activity.getString(R.string.lesson_survey_materials_problems_grammar))
        activity.findViewById<View>(R.id.send_button).performClick()
        idle()

        assertEquals(mapOf("questionId" to "1", "roomHash" to "room1", "mark" to 3, "comment" to "", "tags" to listOf("grammar")), poll.answers[1])

        tap(activity, R.id.categories_container, activity.getString(R.string.lesson_survey_teacher_problems_PoorTeacherQualification))
        activity.findViewById<View>(R.id.send_button).performClick()
        idle()

        // The teacher's answer goes to question "4", and its comment carries the chosen tag's id.
        assertEquals("4" to PoorTeacherQualification().id, poll.answers[2]["questionId"] to poll.answers[2]["comment"])
        assertTrue(app.exited)
    }

    private fun tap(activity: AppCompatActivity, containerId: Int, text: String) {
        // first throws when no chip has this text; every child of the container is treated as a
        // TextView.
        activity.findViewById<ViewGroup>(containerId).children.first { (it as TextView).text == text }.performClick()
    }

    /** Runs the main looper, and lets the clock pass the buttons' double-tap guard. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
}
