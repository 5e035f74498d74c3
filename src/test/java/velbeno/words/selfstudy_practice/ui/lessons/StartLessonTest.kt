package velbeno.words.selfstudy_practice.ui.lessons

import android.widget.TextView
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import velbeno.uikit.widget.UIButton
import velbeno.words.leadgeneration.LeadgenTestKit
import velbeno.words.selfstudy_practice.R
import velbeno.words.selfstudy_practice.SelfStudyPracticeFeatureRequest
import velbeno.words.selfstudy_practice.data.models.ui.Story
import velbeno.words.selfstudy_practice.domain.SelfStudyRenderParam
import velbeno.words.selfstudy_practice.domain.usecases.SelfStudyLessonUseCase
import velbeno.words.selfstudy_practice.ui.PracticeScreenTest
import velbeno.words.selfstudy_practice.ui.render.SelfStudyRenderFragment

/**
 * A lesson of a topic: its start screen shows what the lesson is about, and "Start" asks the school to start it and
 * opens the lesson itself at its first step, in place of the start screen.
 */
class StartLessonTest : PracticeScreenTest() {

    @Test
    fun startingALessonOpensItAtItsFirstStep() {
        val featureRequest = LeadgenTestKit.answering(SelfStudyPracticeFeatureRequest::class.java, emptyMap())
        val story = Story.New(11, "https://images.example/practice/lesson-11.png", "At the station", R.drawable.ic_level_low,
            "Elementary · 3 min", "Ask the way and buy a ticket", 1, 0.0)
        context.inject = { fragment ->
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
