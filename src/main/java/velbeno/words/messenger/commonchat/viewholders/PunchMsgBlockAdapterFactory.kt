/*
 * Builds the block adapter for an ordinary chat's message rows and hands it the presenter, UI
 * options and full-screen listener unchanged.
 */
package velbeno.words.messenger.commonchat.viewholders

import javax.inject.Inject
import velbeno.words.messenger.ui.commonchat.PunchMsgPresenter
import velbeno.words.messenger.ui.commonchat.UiOptions

/** The blocks of the ordinary chats. */
class PunchMsgBlockAdapterFactory @Inject constructor() : MsgBlockAdapterFactory {

    /**
     * Returns a new adapter on each call.
     */
    override fun create(
        presenter: PunchMsgPresenter,
        uiOptions: UiOptions,
        fullScreenListener: (Boolean) -> Unit
    ): PunchBlockAdapter = PunchBlockAdapter(presenter, uiOptions, fullScreenListener)
}
