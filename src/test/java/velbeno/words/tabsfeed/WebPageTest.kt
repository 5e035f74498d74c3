package velbeno.words.tabsfeed

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.Cicerone
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velbeno.words.appcommon.R
import velbeno.words.appcommon.ui.localbrowser.LocalBrowserFragment
import velbeno.words.appcommon.ui.localbrowser.LocalBrowserScreen
import velbeno.words.core.navigation.ActivityNavigator
import velbeno.words.core.navigation.MvpRouter

/**
 * Issue 4, job 12: a web page (terms, a lead-generation link, a login link the server does not know)
 * opens inside the app under its title; Back with no page history leaves it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WebPageTest.App::class)
class WebPageTest {

    /** Injects the browser screen's router, as the app component does. */
    class App : Application(), HasAndroidInjector {
        val router = MvpRouter()
        override fun androidInjector() = AndroidInjector<Any> { (it as LocalBrowserFragment).router = router }
    }

    @Test
    fun pageOpensInsideTheAppUnderItsTitle() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val containerId = 0x7f0f0001
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get().apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }
        controller.create()
        activity.setContentView(FrameLayout(activity).apply { id = containerId })
        controller.start().resume().visible()
        Cicerone.create(app.router).navigatorHolder
            .setNavigator(ActivityNavigator(activity, activity.supportFragmentManager, containerId))

        app.router.navigateTo(LocalBrowserScreen("https://school.example/terms", "Terms"))
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentById(containerId) as LocalBrowserFragment
        assertEquals("https://school.example/terms", shadowOf(page.requireView().findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        assertEquals("Terms", page.requireView().findViewById<Toolbar>(R.id.toolbar).title)

        assertTrue(page.onBackPressed())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(containerId) !is LocalBrowserFragment)
    }
}
