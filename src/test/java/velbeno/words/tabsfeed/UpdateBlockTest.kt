package velbeno.words.tabsfeed

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.words.appcommon.data.preferences.AppVersionPreferenceImpl
import velbeno.words.appcommon.domain.appupdate.AppUpdateUseCase
import velbeno.words.appcommon.ui.blocks.appupdate.AppUpdateProducer
import velbeno.words.appcommon.ui.blocks.appupdate.AppUpdateUnwidgetItem
import velbeno.words.appcommon.util.AppVersionChecker
import velbeno.words.core.data.debug.CoreDebugSettingsImpl
import velbeno.words.core.util.ui.UserSocialController
import velbeno.words.data.model.AppMainDataImpl

/**
 * Issue 4, job 7: the feed's update block shows while a newer version than the app's is published;
 * its button leads to the store, and "later" hides it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateBlockTest {

    @Test
    fun newerVersionShowsTheBlockUntilSkipped() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val appMainData = AppMainDataImpl(context)
        // The version the store publishes (Remote Config's value, which its stand-in never fetches).
        val published = object : AppVersionChecker {
            override fun requestUpdate() = Unit
            override fun getVersionCode() = appMainData.versionCode + 1
        }
        val calls = mutableListOf<String>()
        val social = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserSocialController::class.java)) { _, method, _ ->
            calls += method.name
            null
        } as UserSocialController
        val producer = AppUpdateProducer(
            AppUpdateUseCase(published, AppVersionPreferenceImpl(context), appMainData), social, CoreDebugSettingsImpl()
        )

        val blocks = producer.observeData().test()
        assertEquals(listOf<Any>(AppUpdateUnwidgetItem), blocks.values().last())

        producer.onClickUpdateApp()
        assertEquals(listOf("rateApp"), calls)

        producer.onSkipBlock()
        assertEquals(emptyList<Any>(), blocks.values().last())
    }
}
