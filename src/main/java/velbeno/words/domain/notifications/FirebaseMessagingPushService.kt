/*
 * Decides which incoming push messages become notifications and forwards refreshed push tokens.
 * Each push is first parsed as a messenger push. Without a signed-in account nothing is shown.
 * Non-messenger pushes fall back to the base class, and messenger pushes are shown unless they
 * belong to a group chat in the WORDS app. Dependencies are injected in onCreate before the base
 * class starts.
 */
package velbeno.words.domain.notifications

import dagger.android.AndroidInjection
import javax.inject.Inject

import velbeno.words.appcommon.domain.notification.BaseFirebaseMessagingService
import velbeno.words.appcommon.util.analytics.UpdateServerUninstallTokenListener
import velbeno.words.core.data.AppType
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.util.notification.NotificationInfo
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.MessengerNotificationInfo
import velbeno.words.messenger.domain.PushParserForMessengerUseCase

class FirebaseMessagingPushService : BaseFirebaseMessagingService() {

    @Inject
    lateinit var messagingPushParser: PushParserForMessengerUseCase

    @Inject
    lateinit var userAccountManager: UserAccountManager

    @Inject lateinit var provideUpdateServerUninstallTokenListener: UpdateServerUninstallTokenListener

    override fun onCreate() {
        // Injection runs before super.onCreate so the lateinit fields are set before any later
        // callback reads them, since reading one unset throws
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun getNotificationInfo(data: Map<String, String>): NotificationInfo? {
        // Parsing runs before the account check, so it happens even when the result is then
        // dropped.
        val messengerNotificationInfo: MessengerNotificationInfo? = messagingPushParser.parse(data)

        return if (userAccountManager.hasAccount()) {
            if (messengerNotificationInfo == null) {
                super.getNotificationInfo(data)
            } else {
                // For example, a group chat push while the app type is WORDS returns null, so no
                // notification is built.
                if (messengerNotificationInfo.roomArg.muteGroupChatsOnNotPunch) null else messengerNotificationInfo.notificationInfo
            }
        } else {
            null
        }
    }

    /**
     * True only for group chats, and only when featureControlProvider reports AppType.WORDS.
     */
    private val ChatRoomArg.muteGroupChatsOnNotPunch: Boolean
        get() = isGroupChat() && featureControlProvider.appType() == AppType.WORDS

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The base handling runs first, then the same token goes to the uninstall-token listener.
        provideUpdateServerUninstallTokenListener.updateServerUninstallToken(token)
    }
}
