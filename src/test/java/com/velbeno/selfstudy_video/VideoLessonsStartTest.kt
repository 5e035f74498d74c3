package com.velbeno.selfstudy_video

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.velbeno.vimbox_hw.domain.bus.VimboxWebDelegate
import com.velbeno.vimbox_hw.ui.widget.VimMp4VideoView
import java.text.DecimalFormat
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velbeno.words.R
import velbeno.words.start.StartApp
import velbeno.words.start.StartTestBase

/**
 * From the start: the self-study video lessons of the home feed (self-study is offered to
 * Russian-speaking users), their showcase and categories, and a lesson: its step and its result.
 */
@Config(qualifiers = "ru-rRU-" + StartApp.SCREEN)
class VideoLessonsStartTest : StartTestBase() {

    private fun videoBlock() {
        runner.launch()
        runner.signIn()
        runner.step("scroll recycler down")
        runner.step("scroll recycler down")
    }

    /** What the lesson's web app posts to the app's interface. */
    private fun webApp(message: String) {
        val webView = runner.top.findViewById<FrameLayout>(R.id.mobile_lib_web_view_holder).getChildAt(0) as WebView
        (shadowOf(webView).getJavascriptInterface("VelbenoMobileApp") as VimboxWebDelegate).postMessage(message)
        runner.step("wait 500")
    }

    @Test
    fun feedBlockShowcaseAndACategory() {
        videoBlock()
        assertShown("Video lessons", "Past simple", "At the airport")
        runner.step("tap \"All videos\"")
        assertShown("Grammar", "Travel", "Present perfect", "Booking a room")
        runner.step("tap \"All videos\"")
        assertShown("Past simple", "Present perfect", "Conditionals")
    }

    @Test
    fun aVideoLessonItsStepAndItsResult() {
        videoBlock()
        runner.step("tap \"All videos\"")
        runner.step("tap \"Present perfect\"")
        webApp("""{"event": "initialAnswersLoaded", "body": {"success": true}}""")
        assertShown("Present perfect", "Step 1", "a lot.", "Results")
        assertTrue(find(runner.top.window.decorView) { it is VimMp4VideoView } != null)
        // not done yet: the results wait
        runner.step("tap to_results")
        assertShown("a lot.")

        webApp("""{"event": "stepScoreUpdate", "body": {"stepRevId": "video102-1-r1", "right": 0.8, "wrong": 0.2}}""")
        runner.step("wait 1500")
        runner.step("tap to_results")
        assertShown("Your score", DecimalFormat("0.0").format(8.0), "More videos", "Past simple", "Conditionals")
        assertNotShown("a lot.")
    }

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), test) }.firstOrNull()
        else -> null
    }
}
