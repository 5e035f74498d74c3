package velbeno.words.domain.deeplink

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.words.BuildConfig
import velbeno.words.core.data.BaseUrlProviderImpl
import velbeno.words.data.network.WordsApi
import velbeno.words.tabsfeed.TabsFeedTestKit

/**
 * The login link's branches that its start test (auth's SignInJobsTest) does not take: a link off the login-link host
 * is no login link, and a link the server does not know comes back as UnknownActionError carrying the link
 * (MainActivity then opens it as a web page).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MagicLoginLinkTest {

    @get:Rule
    val kit = TabsFeedTestKit()

    @Test
    fun otherLinksAreNoLoginLinksAndAnUnknownOneComesBackAsItsLink() {
        val decoder = LoginLinkDecoderUseCase(kit.api(WordsApi::class.java), BaseUrlProviderImpl(kit.context, BuildConfig.BASE_URL))
        val unknown = "https://id.${BuildConfig.BASE_URL}/auth/login-link/other"

        assertFalse(decoder.canHandleLink("https://${BuildConfig.BASE_URL}/auth/login-link/t0ken"))
        val error = decoder.decodeLink(unknown).test().await().errors().single()
        assertEquals(unknown, (error as UnknownActionError).originLink)
    }
}
