package velbeno.words.selfstudy_practice

import android.webkit.WebView
import android.widget.FrameLayout
import backend.SelfStudyPracticeRoutes
import backend.StubBackend
import com.velbeno.vimbox_hw.domain.bus.VimboxWebDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velbeno.words.R
import velbeno.words.start.StartApp
import velbeno.words.start.StartTestBase

/**
 * Issue 16, jobs 1-2, from the start: the dialogue practice of the home feed (self-study is offered to Russian-speaking
 * users), its topics, their lessons and a lesson's steps.
 */
@Config(qualifiers = "ru-rRU-" + StartApp.SCREEN)
class PracticeStartTest : StartTestBase() {

    private fun practiceBlock() {
        runner.launch()
        runner.signIn()
        runner.step("scroll recycler down")
    }

    @Test
    fun job1_topicsTheirLessonsSimilarTopicsAndASuggestion() {
        practiceBlock()
        assertShown("Travel", "Café")
        runner.step("tap \"Travel\"")
        assertShown("At the station", "Checking in", "Lost luggage", "Similar topics")
        runner.step("tap \"Lost luggage\"")
        assertShown("Tariffs on sale: 2")
        runner.step("back")
        runner.step("tap \"Work\"")
        assertShown("First day", "On the phone")
        runner.step("back")

        // the school publishes more topics than one page holds: the list asks for the next page at its end
        school().collections += (5L..25L).map { SelfStudyPracticeRoutes.Collection(it, "Topic $it", "", false, emptyList()) }
        runner.step("tap tvAction")
        assertShown("Travel", "Café", "Work", "Shopping")
        assertNotShown("Topic 25")
        repeat(5) { runner.step("scroll rvPractices down") }
        assertShown("Topic 25")
        runner.step("tap btnNoTopic")
        runner.step("tap btnNoTopicSend")
        assertShown("Could not send, try again")
        runner.step("type edNoTopicText Job interviews")
        runner.step("tap btnNoTopicSend")
        assertShown("Thank you! Your suggestion is sent")
        assertEquals(listOf<Pair<Long?, String>>(null to "Job interviews"), school().suggestions.toList())
    }

    @Test
    fun job2_aLessonsStepsAWordLookedUpAndAStepOnlyOnTheWeb() {
        practiceBlock()
        runner.step("tap \"Travel\"")
        runner.step("tap \"At the station\"")
        assertShown("Ask the way and buy a ticket")
        runner.step("tap btnStartLesson")
        // What the lesson's web app posts to the app's interface once it has loaded the answers.
        webApp("""{"event": "initialAnswersLoaded", "body": {"success": true}}""")
        assertShown("At the station: 1", "the station?")

        runner.step("tap ivSearch")
        runner.step("type search_input hou")
        runner.step("wait 1000")
        assertShown("house", "дом")
        runner.step("back")
        runner.step("tap to_results")
        assertShown("At the station: 2")
        // the third step has only a web version: the web page of the step takes its place
        runner.step("wait 1000")
        runner.step("tap to_results")
        val page = shadowOf(runner.top.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertTrue(page, page.contains("practice-11-step-3"))
    }

    private fun school() = StubBackend.state.part("selfstudy_practice") { SelfStudyPracticeRoutes.PracticeState() }

    private fun sharedWebView() = runner.top.findViewById<FrameLayout>(R.id.mobile_lib_web_view_holder).getChildAt(0) as WebView

    /** What the lesson's web app posts to the app's interface. */
    private fun webApp(message: String) {
        (shadowOf(sharedWebView()).getJavascriptInterface("VelbenoMobileApp") as VimboxWebDelegate).postMessage(message)
        runner.step("wait 500")
    }
}
