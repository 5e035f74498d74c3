/*
 * Supplies the message block adapter for riddle chats. It always returns a RiddleBlockAdapter,
 * passing the presenter, UI options and full-screen callback straight through.
 */
package velbeno.words.punchsocial.ui.chats.riddlesgamechat

import javax.inject.Inject
import velbeno.words.messenger.commonchat.viewholders.MsgBlockAdapterFactory
import velbeno.words.messenger.commonchat.viewholders.PunchBlockAdapter
import velbeno.words.messenger.ui.commonchat.PunchMsgPresenter
import velbeno.words.messenger.ui.commonchat.UiOptions
import velbeno.words.punchsocial.ui.chats.commonchat.viewholders.RiddleBlockAdapter

class RiddleMsgBlockAdapterFactory @Inject constructor() : MsgBlockAdapterFactory {

    override fun create(
        presenter: PunchMsgPresenter,
        uiOptions: UiOptions,
        fullScreenListener: (Boolean) -> Unit
    ): PunchBlockAdapter {
        return RiddleBlockAdapter (presenter, uiOptions, fullScreenListener)
    }
}
