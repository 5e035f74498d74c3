/*
 * Reacts to an intent opened from a notification by reading the serialized NotificationInfo it
 * carries. It then updates the store, the analytics and the server, in that order.
 */
package velbeno.words.appcommon.domain.notification

import android.content.Intent
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber
import velbeno.words.appcommon.data.model.network.OpenedNotificationBody
import velbeno.words.appcommon.data.network.WordsApiCommon
import velbeno.words.appcommon.util.analytics.PushAnalytics
import velbeno.words.appcommon.util.application.delegates.common.CommonAppLifecycleDelegate
import velbeno.words.core.util.notification.NotificationInfo

/**
 * A notification the user opened: it leaves the store, a chat push is counted, and a campaign push
 * is reported to the server.
 */
class NotificationPayloadInteractorImpl @Inject constructor(
    private val wordsApi: WordsApiCommon,
    private val notificationStore: NotificationStore,
    private val pushAnalytics: PushAnalytics,
    private val appLifecycleObserver: CommonAppLifecycleDelegate
) : NotificationPayloadInteractor {

    override fun handleByHand(intent: Intent) {
        // Intents not marked by_hand, or without a NotificationInfo under KEY_PAYLOAD, are
        // ignored.
        if (!intent.getBooleanExtra(KEY_BY_HAND, false)) return
        val info = intent.getSerializableExtra(KEY_PAYLOAD) as? NotificationInfo ?: return
        notificationStore.remove(info.id)
        if (info.isMsg && info.senderId != null) {
            // The foreground flag is read when the tap is handled here, not when the push arrived.
            pushAnalytics.openPush(appLifecycleObserver.isAppInForeground, info.senderId!!)
        }
        // Without a campaign entry in the payload the method returns here, after the store and the
        // analytics are done.
        val campaign = info.payload?.get(KEY_CAMPAIGN)?.toString() ?: return
        // Sent without waiting on the io scheduler; errors are only logged, and the Disposable is
        // not kept.
        wordsApi.notificationOpened(OpenedNotificationBody(campaign, ACTION_OPEN))
            .subscribeOn(Schedulers.io())
            .subscribe({}, Timber::e)
    }

    companion object {
        const val KEY_BY_HAND = "by_hand"
        const val KEY_PAYLOAD = "KEY_PAYLOAD"
        private const val KEY_CAMPAIGN = "campaign"
        private const val ACTION_OPEN = "open"
    }
}
