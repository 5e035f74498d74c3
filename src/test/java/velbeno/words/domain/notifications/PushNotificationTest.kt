package velbeno.words.domain.notifications

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velbeno.words.appcommon.AppCommonFeatureRequest
import velbeno.words.appcommon.domain.notification.RuntimeNotificationStore
import velbeno.words.appcommon.domain.notification.VelbenoNotificationManagerImpl
import velbeno.words.appcommon.util.analytics.UpdateServerUninstallTokenListener
import velbeno.words.auth.TestFeatureControl
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.domain.deeplink.DeepLinkProcessor
import velbeno.words.core.util.notification.NotificationInfo
import velbeno.words.messenger.MessengerFeatureApi
import velbeno.words.messenger.domain.PushParserForMessengerUseCase
import velbeno.words.messenger.domain.users.CurrentChatHolder

/**
 * Issue 4, job 4: a push that arrives while the user is signed in is shown as a notification whose tap
 * opens the app on the push's deep link; signed out, nothing is shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PushNotificationTest.App::class)
class PushNotificationTest {

    /** Injects the push service as the app component does; the main screen's intent is the app mediator's form. */
    class App : Application(), HasAndroidInjector {
        var signedIn = true

        private val account = object : UserAccountManager {
            override fun hasAccount() = signedIn
            override fun getUserId() = "42"
            override fun getUserIdInt() = 42
            override fun getAuthorization() = "Bearer 42"
            override fun getLogin() = "learner@mail.example"
        }

        private inline fun <reified T> answering(crossinline answer: (String, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
                answer(method.name, args ?: emptyArray()) ?: error("not used: ${method.name}")
            } as T

        override fun androidInjector() = AndroidInjector<Any> {
            val service = it as FirebaseMessagingPushService
            val request = answering<AppCommonFeatureRequest> { name, args ->
                when (name) {
                    "getActivityIntent" -> Intent(Intent.ACTION_VIEW, Uri.parse((args[1] as NotificationInfo).deepLink))
                        .setPackage(packageName)
                    "getNotificationIcon" -> android.R.drawable.ic_dialog_info
                    else -> null
                }
            }
            service.featureRequest = request
            service.featureControlProvider = TestFeatureControl()
            service.velbenoNotificationManager = VelbenoNotificationManagerImpl(this, request, RuntimeNotificationStore())
            service.userAccountManager = account
            service.messagingPushParser = PushParserForMessengerUseCase(account, CurrentChatHolder(), answering<MessengerFeatureApi> { _, _ -> null })
            service.provideUpdateServerUninstallTokenListener = answering<UpdateServerUninstallTokenListener> { _, _ -> null }
        }
    }

    @Test
    fun signedInUserGetsThePushAndItsTapOpensTheLink() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val service = Robolectric.buildService(FirebaseMessagingPushService::class.java).create().get()
        val link = DeepLinkProcessor.generateDeepLink("do_homework")
        val push = RemoteMessage.Builder("app").setData(mapOf("title" to "Homework", "message" to "A new task", "deep_link" to link)).build()

        app.signedIn = false
        service.onMessageReceived(push)
        assertEquals(0, notifications.allNotifications.size)

        app.signedIn = true
        service.onMessageReceived(push)
        val shown = notifications.allNotifications.single()
        assertEquals("Homework", shown.extras.getString("android.title"))
        assertEquals("A new task", shown.extras.getString("android.text"))
        assertEquals(link, shadowOf(shown.contentIntent).savedIntent.data.toString())
    }
}
