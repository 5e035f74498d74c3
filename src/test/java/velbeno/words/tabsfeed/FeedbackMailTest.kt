package velbeno.words.tabsfeed

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velbeno.words.appcommon.AppCommonFeatureRequest
import velbeno.words.appcommon.util.UserSocialControllerImpl
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.data.model.AppMainDataImpl

/**
 * Issue 3, job 9: feedback with logs (a long press on the version in the settings) opens the user's
 * mail app on a letter to support with the app's logs, archived ones included, attached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackMailTest {

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /** Answers the named calls, and no other. */
    private inline fun <reified T> answering(vararg answers: Pair<String, Any>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name] ?: error("not used: ${method.name}")
        } as T

    @Test
    fun mailToSupportCarriesTheLogs() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val app = ApplicationProvider.getApplicationContext<Application>()
        File(app.filesDir, "logs").apply { mkdirs() }.resolve("16122026T100000N1.txt").writeText("sync failed at 10:00\n")
        val mailApp = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.mail"; name = "Compose" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp)
        val appMainData = AppMainDataImpl(app)
        val social = UserSocialControllerImpl(app, appMainData, MvpRouter(),
            answering<AppCommonFeatureRequest>("getWordsAndWordsetsCount" to (12 to 3)),
            answering<UserAccountManager>("getUserId" to "42", "getLogin" to "learner@mail.example"))

        val sent = social.sendFeedbackWithLogsAsync().test()
        shadowOf(Looper.getMainLooper()).idle()
        sent.assertNoErrors().assertComplete()

        val letter = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, letter.action)
        assertEquals("org.example.mail", letter.component!!.packageName)
        assertEquals(listOf(appMainData.supportMail), letter.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(letter.getStringExtra(Intent.EXTRA_TEXT)!!.contains("learner@mail.example"))
        val logs = letter.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertTrue(app.contentResolver.openInputStream(logs)!!.reader().readText().contains("sync failed at 10:00"))
    }
}
