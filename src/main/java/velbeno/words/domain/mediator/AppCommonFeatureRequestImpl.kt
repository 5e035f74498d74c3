/*
 * Supplies the shared app-common module with this app's behavior: launch and main-screen intents,
 * notification intents, preference and database clearing, sync, notification settings, token
 * refresh and delayed deep-link handling. Most methods pass the call to one injected preference
 * store, manager or use case, and the class keeps no mutable state of its own.
 */
package velbeno.words.domain.mediator

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import io.reactivex.Completable
import java.io.Serializable
import javax.inject.Inject
import velbeno.words.R
import velbeno.words.appcommon.AppCommonFeatureRequest
import velbeno.words.appcommon.ui.SplashActivity
import velbeno.words.auth.data.preferences.AuthDevicePreferences
import velbeno.words.auth.domain.account.VelbenoAccountManager
import velbeno.words.core.domain.deeplink.DeepLinkProcessor
import velbeno.words.core.util.notification.NotificationInfo
import velbeno.words.data.preferences.UserPreferencesImpl
import velbeno.words.dbstore.domain.ClearDbUseCase
import velbeno.words.lessonlauncher.data.LessonLauncherPrefs
import velbeno.words.messenger.domain.firebase.FcmTokenUpdateUseCase
import velbeno.words.settings.domain.notification.NotificationsSettingsManager
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.ui.main.MainActivity

class AppCommonFeatureRequestImpl @Inject constructor(
    private val userPreferences: UserPreferencesImpl,
    private val lessonLauncherPrefs: LessonLauncherPrefs,
    private val authDevicePreferences: AuthDevicePreferences,
    private val velbenoAccountManager: VelbenoAccountManager,
    private val notificationsSettingsManager: NotificationsSettingsManager,
    private val clearDbUseCase: ClearDbUseCase,
    private val wordsetDbRepo: WordsetDbRepo,
    private val deepLinkListener: DeepLinkProcessor,
    private val fcmTokenUpdateUseCase: FcmTokenUpdateUseCase
) : AppCommonFeatureRequest {

    override fun getNotificationsRegisterId(): String {
        return authDevicePreferences.notificationsRegisterId
    }

    override fun setNotificationsRegisterId(value: String) {
        authDevicePreferences.notificationsRegisterId = value
    }

    override fun createLaunchIntent(context: Context): Intent {
        return Intent(context, SplashActivity::class.java)
    }

    override fun createAppIntent(context: Context): Intent {
        return Intent(context, MainActivity::class.java)
    }

    /**
     * Opens MainActivity with the notification's deep link as data and marks it by_hand. The whole
     * NotificationInfo is attached under KEY_PAYLOAD only when it has a payload, and the cast
     * throws ClassCastException if it is not Serializable at runtime.
     */
    override fun getActivityIntent(context: Context, info: NotificationInfo): Intent {
        return Intent(context, MainActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(info.deepLink)
            putExtra("by_hand", true)
            if (info.payload != null) {
                putExtra(
                    "KEY_PAYLOAD",
                    info as Serializable
                )
            }
            // setPackage keeps the intent inside this app. NEW_TASK allows a start from a
            // non-Activity context, and CLEAR_TOP clears activities above an existing
            // MainActivity.
            setPackage(context.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    override fun clearDatabase() {
        clearDbUseCase()
    }

    override fun clearPreferences() {
        // Both stores are cleared on every call, user preferences first.
        userPreferences.clearUserPreferences()
        lessonLauncherPrefs.clear()
    }

    override fun enableAutoSync() {
        velbenoAccountManager.enableAutoSync()
    }

    /**
     * Enabling system notifications is subscribed only after the settings update completes, and an
     * error in the update skips it.
     */
    override fun updateNotificationsSettings(): Completable {
        return notificationsSettingsManager.updateNotificationsSettings()
            .andThen(notificationsSettingsManager.enableSystemNotification())
    }

    override fun onNewNotificationToken() {
        fcmTokenUpdateUseCase.onNewToken()
    }

    /**
     * The first value is the number of wordset ids and the second is always 0: 12 wordsets give
     * (12, 0).
     */
    override fun getWordsAndWordsetsCount() = wordsetDbRepo.getWordsetsInfoIds().size to 0

    override fun openRawDeeplinkScreen(localLastDeeplink: String) {
        // Posting to the main looper runs the handling on the main thread after the current
        // message, even when called from a background thread. Links for which deepLinkWithoutAuth
        // is false are dropped without notice.
        Handler(Looper.getMainLooper()).post {
            if (DeepLinkProcessor.deepLinkWithoutAuth(localLastDeeplink)) {
                deepLinkListener.handleLink(localLastDeeplink)
            }
        }
    }

    override fun getNotificationIcon(): Int {
        return R.mipmap.ic_launcher
    }
}
