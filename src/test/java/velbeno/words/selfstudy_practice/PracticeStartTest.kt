package velbeno.words.selfstudy_practice

import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.SystemClock
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import backend.SelfStudyPracticeRoutes
import backend.StubBackend
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.velbeno.vimbox_hw.domain.bus.VimboxWebDelegate
import com.velbeno.vimbox_hw.ui.renderer.spans.ClickableDataSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSpeechRecognizer
import velbeno.words.R
import velbeno.words.start.StartApp
import velbeno.words.start.StartTestBase

/**
 * From the start: the dialogue practice of the home feed (self-study is offered to Russian-speaking
 * users), its topics, their lessons and a lesson's steps.
 */
@Config(qualifiers = "ru-rRU-" + StartApp.SCREEN)
class PracticeStartTest : StartTestBase() {

    private fun practiceBlock() {
        runner.launch()
        runner.signIn()
        runner.step("scroll recycler down")
    }

    /** The topic's back arrow, as drawn on its bar, stands out from the bar's background. */
    private fun backArrowShows() {
        val bar = runner.view("abStoryAppBar") as AppBarLayout
        val toolbar = runner.view("backBtnToolbar") as Toolbar
        val arrow = (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton && it.drawable == toolbar.navigationIcon }
        val at = IntArray(2).also(arrow::getLocationInWindow)
        val barAt = IntArray(2).also(bar::getLocationInWindow)
        val drawn = Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888).also { bar.draw(Canvas(it)) }
        val background = colorOf(bar.background)!!
        val pixels = Bitmap.createBitmap(drawn, at[0] - barAt[0], at[1] - barAt[1], arrow.width, arrow.height)
            .let { IntArray(it.width * it.height).apply { it.getPixels(this, 0, it.width, 0, 0, it.width, it.height) } }
        assertTrue("the back arrow shows", pixels.maxOf { ColorUtils.calculateContrast(ColorUtils.setAlphaComponent(it, 255), background) } > 3)
    }

    @Test
    fun topicsTheirLessonsSimilarTopicsAndASuggestion() {
        RuntimeEnvironment.setQualifiers("+night") // the device at night: the topic's back arrow shows on its dark bar
        practiceBlock()
        assertShown("Travel", "Café")
        runner.step("tap \"Travel\"")
        assertShown("At the station", "Checking in", "Lost luggage", "Similar topics")
        backArrowShows()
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
    fun aLessonsStepsAWordLookedUpAndAStepOnlyOnTheWeb() {
        practiceBlock()
        runner.step("tap \"Travel\"")
        runner.step("tap \"At the station\"")
        assertShown("Ask the way and buy a ticket")
        // the school withdraws the topic meanwhile: the start fails, and the turned phone still shows the lesson
        val travel = school().collections.removeAt(0)
        runner.step("tap btnStartLesson")
        runner.recreate()
        assertShown("Ask the way and buy a ticket")
        school().collections.add(0, travel)
        runner.step("tap btnStartLesson")
        // What the lesson's web app posts to the app's interface once it has loaded the answers.
        webApp("""{"event": "initialAnswersLoaded", "body": {"success": true}}""")
        runner.waitFor("the station?")
        assertShown("At the station: 1", "the station?")

        runner.step("tap ivSearch")
        runner.step("type search_input hou")
        assertShown("house", "дом")
        runner.step("back")
        webApp(stepScore(1))
        runner.step("tap to_results")
        assertShown("At the station: 2")
        webApp(stepScore(2))
        // the third step has only a web version: the web page of the step takes its place
        runner.step("wait 1000")
        runner.step("tap to_results")
        val web = shadowOf(runner.top.findViewById<WebView>(R.id.web_view))
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.contains("practice-11-step-3"))
        // the web version reports its score, as its page does
        val page = web.getJavascriptInterface("skyWebView")
        page.javaClass.getMethod("updateHomeworkProgress", String::class.java).apply { isAccessible = true }.invoke(page,
            """{"completeness": 100, "score": 8.0, "steps": [{"stepUUID": "practice-11-step-3", "score": 8.0, "completeness": 100}]}""")
        runner.step("wait 1000")

        // every step is done: Results ends the practice and leads back to the topic's lessons
        runner.step("tap to_results")
        assertShown("At the station", "Checking in", "Lost luggage")
        assertNotShown("the station?")
        // it comes back with the header collapsed: the pinned bar shows the back arrow and the topic's name alone, the
        // expanded header's name and description covered, so the bar reads the same with that header hidden
        val bar = runner.view("abStoryAppBar") as AppBarLayout
        assertEquals(-bar.totalScrollRange, bar.top)
        fun nameShowsOnce() {
            assertEquals("Travel", (runner.view("collapsingToolbar") as CollapsingToolbarLayout).title.toString())
            runner.waitUntil { assertTrue("the expanded header shows under the bar", pinnedBar(bar, View.VISIBLE).sameAs(pinnedBar(bar, View.INVISIBLE))) }
        }
        nameShowsOnce()

        // the list drawn back down by half the header's range, where a user may stop (the header has no snap): the bar
        // has the topic's name already, and the expanded header's name and description are covered, so it shows once
        (runner.view("rvStories") as RecyclerView).nestedScrollBy(0, -bar.totalScrollRange / 2)
        runner.step("wait 1000")
        assertEquals(-bar.totalScrollRange + bar.totalScrollRange / 2, bar.top)
        nameShowsOnce()
    }

    /**
     * The gap of a step takes a typed answer and a spoken one, which the web app marks wrong, then a typed one that it
     * marks right: each goes to the web app, and the right one closes the answer's field.
     */
    @Test
    fun aGapAnsweredTypedThenSpoken() {
        practiceBlock()
        runner.step("tap \"Travel\"")
        runner.step("tap \"At the station\"")
        runner.step("tap btnStartLesson")
        webApp("""{"event": "initialAnswersLoaded", "body": {"success": true}}""")
        runner.waitFor("the station?")

        tapGap(find(runner.top.window.decorView) { it is TextView && it.isShown && it.text.contains("the station?") } as TextView)
        runner.step("tap ivInputDialogKeyboard")
        runner.step("type edInput are")
        runner.step("tap ivEnter")
        assertTrue(lastCommand().contains("\"are\""))
        webApp(answerStatus("are", false))
        assertEquals(runner.top.getColor(R.color.vb__widget_error), runner.top.findViewById<EditText>(R.id.edInput).currentTextColor)

        // the device has a speech recognizer; what it hears becomes the answer
        shadowOf(runner.top.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "speech.example"; name = "speech.example.Recognizer" } })
        runner.step("tap ivMicrophone")
        runner.step("tap ivVoiceMicrophone")
        Shadow.extract<ShadowSpeechRecognizer>(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            .triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("am")) })
        runner.waitUntil { assertTrue(lastCommand().contains("\"am\"")) }
        webApp(answerStatus("am", false))

        runner.step("tap ivVoiceKeyBoard")
        runner.step("type edInput is")
        runner.step("tap ivEnter")
        assertTrue(lastCommand().contains("\"is\""))
        webApp(answerStatus("is", true))
        assertTrue(runner.top.findViewById<View>(R.id.edInput)?.isShown != true)
    }

    private fun school() = StubBackend.state.part("selfstudy_practice") { SelfStudyPracticeRoutes.PracticeState() }

    private fun answerStatus(value: String, correct: Boolean) = """{"event": "answerStatus", "body": {"stepRevId": "practice-11-step-1",""" +
        """ "exerciseId": "practice-11-step-1-gap", "answerStatus": {"value": "$value", "isCorrect": $correct}}}"""

    /** The web app's score of a native step answered in full. */
    private fun stepScore(step: Int) = """{"event": "stepScoreUpdate", "body": {"stepRevId": "practice-11-step-$step", "right": 1.0, "wrong": 0.0}}"""

    private fun sharedWebView() = runner.top.findViewById<FrameLayout>(R.id.mobile_lib_web_view_holder).getChildAt(0) as WebView

    /** What the lesson's web app posts to the app's interface. */
    private fun webApp(message: String) {
        (shadowOf(sharedWebView()).getJavascriptInterface("VelbenoMobileApp") as VimboxWebDelegate).postMessage(message)
        runner.step("wait 500")
    }

    /** What the app last told the lesson's web app. */
    private fun lastCommand(): String = shadowOf(sharedWebView()).lastEvaluatedJavascript

    /** Taps the gap in a line of the dialogue where it stands, as a finger does. */
    private fun tapGap(view: TextView) {
        val text = view.text as Spanned
        val offset = text.getSpanStart(text.getSpans(0, text.length, ClickableDataSpan::class.java).minBy { text.getSpanStart(it) })
        val line = view.layout.getLineForOffset(offset)
        val x = view.totalPaddingLeft + (view.layout.getPrimaryHorizontal(offset) + view.layout.getPrimaryHorizontal(offset + 1)) / 2
        val y = view.totalPaddingTop + (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0)) }
        runner.step("wait 500")
    }

    /** The collapsed header's bar as drawn on screen, the expanded header's views given [expanded] as visibility. */
    private fun pinnedBar(bar: AppBarLayout, expanded: Int): Bitmap {
        runner.view("collapsed").visibility = expanded
        val drawn = Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888).also { bar.draw(Canvas(it)) }
        runner.view("collapsed").visibility = View.VISIBLE
        return Bitmap.createBitmap(drawn, 0, -bar.top, bar.width, bar.height + bar.top)
    }

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), test) }.firstOrNull()
        else -> null
    }
}
