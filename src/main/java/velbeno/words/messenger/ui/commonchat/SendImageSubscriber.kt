/*
 * Handles the result of an attachment upload under the ATTACHMENT_LOADER key. On success it runs
 * the base handling, then reports a sent message with the returned string to analytics.
 */
package velbeno.words.messenger.ui.commonchat

import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.util.analytics.PunchAnalytics

class SendImageSubscriber(
    private val punchAnalytics: PunchAnalytics,
    private val analyticId: ChatRoomArg)
    : LoadSubscriber<CommonUserChatView, String>("ATTACHMENT_LOADER"){
    override fun onValue(view: CommonUserChatView, value: String) {
        super.onValue(view, value)
        punchAnalytics.onMessageSent(analyticId, true, null, false, value, false)
    }

    /**
     * Empty override with no super call, so a failure triggers neither the base error handling nor
     * analytics.
     */
    override fun onError(view: CommonUserChatView, throwable: Throwable) {}
}
