package velbeno.words.homework

import android.webkit.WebView
import android.widget.FrameLayout
import com.velbeno.vimbox_hw.domain.bus.VimboxWebDelegate
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import velbeno.words.R
import velbeno.words.start.StartTestBase

/**
 * From the start: the Homework tab opens a homework, and once the homework web app (in the shared
 * web view, whose JavaScript Robolectric does not run) reports that it has started, its first step is drawn natively.
 */
class HomeworkStartTest : StartTestBase() {

    @Test
    fun homeworkOpensOnItsStepFromTheHomeworkTab() {
        runner.launch()
        runner.signIn()
        runner.step("tap \"Homework\"")
        runner.step("tap \"Homework 1\"")
        runner.step("tap \"Start homework\"")
        val webView = runner.top.findViewById<FrameLayout>(R.id.mobile_lib_web_view_holder).getChildAt(0) as WebView
        // What the web app posts to the app's interface once it has loaded the answers.
        (shadowOf(webView).getJavascriptInterface("VelbenoMobileApp") as VimboxWebDelegate)
            .postMessage("""{"event": "initialAnswersLoaded", "body": {"success": true}}""")
        runner.step("wait 500")

        assertShown("apples.")
    }
}
