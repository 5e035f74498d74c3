package velbeno.words.messenger.commonchat.viewholders

import velbeno.words.messenger.ui.commonchat.PunchMsgPresenter
import velbeno.words.messenger.ui.commonchat.UiOptions

/** Makes the adapter that shows one message's blocks; a chat kind may show more kinds of block. */
interface MsgBlockAdapterFactory {
    fun create(
        presenter: PunchMsgPresenter,
        uiOptions: UiOptions,
        fullScreenListener: (Boolean) -> Unit
    ): PunchBlockAdapter
}
