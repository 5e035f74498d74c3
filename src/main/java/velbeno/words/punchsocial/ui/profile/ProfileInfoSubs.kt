/*
 * Passes each ChatContact the subscription emits to bindUserInfo on the profile info view.
 */
package velbeno.words.punchsocial.ui.profile

import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.messenger.data.models.ChatContact

class ProfileInfoSubs: SilenceSubscriber<PunchProfileInfoView,ChatContact>() {

    override fun onValue(view: PunchProfileInfoView, value: ChatContact) {
        view.bindUserInfo(value)
    }
}
