package com.velbeno.selfstudy_video

import android.webkit.WebView
import android.widget.FrameLayout
import com.velbeno.vimbox_hw.domain.bus.VimboxWebDelegate
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velbeno.words.R
import velbeno.words.start.StartApp
import velbeno.words.start.StartTestBase

/**
 * Issue 16, jobs 3-4, from the start: the self-study video lessons of the home feed (self-study is offered to
 * Russian-speaking users), their showcase and categories, and a lesson's first step.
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
    fun job3_feedBlockShowcaseAndACategory() {
        videoBlock()
        assertShown("Video lessons", "Past simple", "At the airport")
        runner.step("tap \"All videos\"")
        assertShown("Grammar", "Travel", "Present perfect", "Booking a room")
        runner.step("tap \"All videos\"")
        assertShown("Past simple", "Present perfect", "Conditionals")
    }

    @Test
    fun job4_aVideoLessonOpensOnItsFirstStep() {
        videoBlock()
        runner.step("tap \"All videos\"")
        runner.step("tap \"Present perfect\"")
        webApp("""{"event": "initialAnswersLoaded", "body": {"success": true}}""")
        assertShown("Present perfect", "Step 1", "apples.", "Results")
    }
}
