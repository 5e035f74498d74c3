package velbeno.words.domain.deeplink

import android.app.Application
import backend.StartRoutes
import backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.words.BuildConfig
import velbeno.words.core.data.BaseUrlProviderImpl
import velbeno.words.core.domain.deeplink.DeepLinkProcessor
import velbeno.words.data.network.WordsApi
import velbeno.words.tabsfeed.TabsFeedTestKit

/**
 * Issue 3, job 6: a magic login link is decoded by the server into the screen it leads to; a link the
 * server does not know comes back as UnknownActionError carrying the link (MainActivity then opens it
 * as a web page).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MagicLoginLinkTest {

    @get:Rule
    val kit = TabsFeedTestKit()

    @Test
    fun loginLinkOpensItsScreenAndAnUnknownOneComesBackAsItsLink() {
        val decoder = LoginLinkDecoderUseCase(kit.api(WordsApi::class.java), BaseUrlProviderImpl(kit.context, BuildConfig.BASE_URL))
        StubBackend.state.part("login-links") { StartRoutes.LoginLinks() }.actions["t0ken"] = "do_homework"
        val link = "https://id.${BuildConfig.BASE_URL}/auth/login-link/t0ken"
        val unknown = "https://id.${BuildConfig.BASE_URL}/auth/login-link/other"

        assertTrue(decoder.canHandleLink(link))
        assertFalse(decoder.canHandleLink("https://${BuildConfig.BASE_URL}/auth/login-link/t0ken"))
        assertEquals("do_homework", DeepLinkProcessor.parseKey(decoder.decodeLink(link).blockingGet()))

        val error = decoder.decodeLink(unknown).test().await().errors().single()
        assertEquals(unknown, (error as UnknownActionError).originLink)
    }
}
