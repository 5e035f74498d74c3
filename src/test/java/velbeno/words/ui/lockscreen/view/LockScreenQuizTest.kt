package velbeno.words.ui.lockscreen.view

import android.app.Application
import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider

import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

import io.realm.Realm
import io.realm.RealmConfiguration

import java.util.Date
import java.util.concurrent.TimeUnit

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

import velbeno.utils.ReusableClosable
import velbeno.words.data.preferences.DevicePreferenceImpl
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.ui.lockscreen.LockScreenService
import velbeno.words.ui.lockscreen.presenter.LockScreenPresenter

/**
 * Issue 3, job 15: with the device setting on, the lock-screen service puts up a quiz on a word the
 * user learns each time the screen goes off; choosing an answer closes it; with the setting off the
 * service stops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LockScreenQuizTest.App::class)
class LockScreenQuizTest {

    /** Injects the service as the app component's service injector does, over an in-memory Realm. */
    class App : Application(), HasAndroidInjector {
        val realm = ReusableClosable { Realm.getInstance(RealmConfiguration.Builder().name("lock-screen-test").build()) }

        override fun androidInjector() = AndroidInjector<Any> {
            val service = it as LockScreenService
            service.presenter = LockScreenPresenter()
            service.overlay = LockScreenOverlay(this, service.presenter)
            service.devicePreference = DevicePreferenceImpl(this)
            service.defaultRealm = realm
        }
    }

    /** The system's screen-off broadcast, handed to the receivers registered for it. */
    private fun screenOff(app: App) {
        val intent = Intent(Intent.ACTION_SCREEN_OFF)
        shadowOf(app).registeredReceivers.filter { it.intentFilter.hasAction(intent.action) }
            .forEach { it.broadcastReceiver.onReceive(app, intent) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun screenOffShowsAWordQuizAndAnsweringClosesIt() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The overlay sits on the plain background unless the app may write system settings (then it
        // reads the wallpaper, which this Android build can't serve).
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED
        )
        app.realm.use { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(RealmWord(meaningId = 1, text = "apple", translation = "яблоко", forgetAt = Date(0)))
                it.copyToRealmOrUpdate(RealmWord(meaningId = 2, text = "pear", translation = "груша", forgetAt = Date(Long.MAX_VALUE)))
            }
        }
        val preference = DevicePreferenceImpl(app).apply { isLockScreenEnabled = true }
        val service = Robolectric.buildService(LockScreenService::class.java).create().get()

        screenOff(app)
        val windowManager = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        val root = windowManager.views.single()
        root.measure(0, 0)
        root.layout(0, 0, 480, 800)
        assertEquals("apple", root.findViewById<TextView>(velbeno.words.R.id.word_text).text.toString())
        val answers = root.findViewById<RecyclerView>(velbeno.words.R.id.answers_recycler)
        assertEquals(2, answers.adapter!!.itemCount)

        answers.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals(0, windowManager.views.size)

        preference.isLockScreenEnabled = false
        screenOff(app)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(0, windowManager.views.size)
    }
}
