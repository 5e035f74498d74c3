package velbeno.words.selfstudy_practice.ui.lessons

import android.content.Context
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.uikit.widget.UIButton
import velbeno.words.leadgeneration.LeadgenTestKit
import velbeno.words.selfstudy_practice.R
import velbeno.words.selfstudy_practice.SelfStudyPracticeFeatureRequest
import velbeno.words.selfstudy_practice.data.models.ui.Story
import velbeno.words.selfstudy_practice.domain.SelfStudyRenderParam
import velbeno.words.selfstudy_practice.domain.usecases.SelfStudyLessonUseCase
import velbeno.words.selfstudy_practice.network.SelfStudyPracticeApi
import velbeno.words.selfstudy_practice.ui.render.SelfStudyRenderFragment

/**
 * A lesson of a topic: its start screen shows what the lesson is about, and "Start" asks the school to start it and
 * opens the lesson itself at its first step, in place of the start screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LeadgenTestKit.App::class)
class StartLessonTest {

    @get:Rule
    val kit = LeadgenTestKit()

    @Test
    fun startingALessonOpensItAtItsFirstStep() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        kit.token = "practice-user"
        val api = kit.api(SelfStudyPracticeApi::class.java)
        val featureRequest = LeadgenTestKit.answering(SelfStudyPracticeFeatureRequest::class.java, emptyMap())
        val story = Story.New(11, "https://images.example/practice/lesson-11.png", "At the station", R.drawable.ic_level_low,
            "Elementary · 3 min", "Ask the way and buy a ticket", 1, 0.0)
        (context as LeadgenTestKit.App).inject = { fragment ->
            if (fragment is SelfStudyStartLessonFragment) {
                fragment.presenterProvider = Provider {
                    SelfStudyStartPresenter(story, SelfStudyLessonUseCase(api), kit.router, featureRequest)
                }
            }
        }
        val activity = kit.startActivity()
        kit.router.navigateTo(SelfStudyStartLessonScreen(story))
        kit.idle()
        assertEquals("At the station", activity.findViewById<TextView>(R.id.tvStartScreenTitle).text.toString())
        assertEquals("Ask the way and buy a ticket", activity.findViewById<TextView>(R.id.tvStartScreenDesc).text.toString())

        val opened = mutableListOf<Command>()
        Cicerone.create(kit.router).navigatorHolder.setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { opened += commands }
        })
        activity.findViewById<UIButton>(R.id.btnStartLesson).performClick()
        kit.idle()

        val lesson = ((opened.single() as Replace).screen as FragmentScreen)
            .createFragment(activity.supportFragmentManager.fragmentFactory).requireArguments()
        assertEquals(SelfStudyRenderParam("11", "1"), lesson.getParcelable<SelfStudyRenderParam>(SelfStudyRenderFragment.SELF_STUDY_PARAM))
        val started = lesson.getParcelable<StartHomeWorkResponse>("START_HW_DATA_KEY")!!
        assertEquals(listOf("practice-11-step-1", "practice-11-step-2"), started.plan.map { it.stepUUID })
        assertEquals("practice-11-step-1", lesson.getString("STEP_UUID"))
    }
}
