package velbeno.words.leadgeneration

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import backend.LeadgenRoutes
import backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import velbeno.words.start.StartRunner
import velbeno.words.start.StartTestBase

/** Issue 20, its jobs run from the start as a user runs them. */
class LeadgenStartTest : StartTestBase() {

    private val leadgen get() = StubBackend.state.part("leadgen") { LeadgenRoutes.LeadgenState() }

    private fun link(key: String) = Intent(Intent.ACTION_VIEW, Uri.parse("http://screens.lingua.example/screens/$key"))

    private fun landing(url: String, button: String) =
        mapOf("language" to "en", "contentUrl" to url, "button" to mapOf("text" to button, "action" to "open_leadgeneration"))

    /** Job 7: a new user opens the landing link; the page and button of that code come from the school. */
    @Test
    fun landingLinkOpensItsPromoPage() {
        runner.launch()
        leadgen.landings["spring"] = landing("https://promo.example/spring", "Try a free lesson")
        leadgen.landings["autumn"] = landing("https://promo.example/autumn", "Get the discount")
        runner.send(link("landing/autumn"))

        val page = runner.top.findViewById<WebView>(R.id.landing_content_view)
        // The school's answer takes a while on a fresh start.
        val end = System.currentTimeMillis() + 5000
        while (shadowOf(page).lastLoadedUrl == null && System.currentTimeMillis() < end) runner.settle(StartRunner.WAIT_MS)
        assertEquals("https://promo.example/autumn", shadowOf(page).lastLoadedUrl)
        // The page loads its first resource, and the button takes the landing's text.
        page.webViewClient.onLoadResource(page, "https://promo.example/autumn/style.css")
        runner.settle(StartRunner.WAIT_MS)
        assertShown("Get the discount")
        assertNotShown("Try a free lesson")
    }
}
