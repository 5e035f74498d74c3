package velbeno.words.messenger.util.ui

import velbeno.words.core.ui.subscribers.SilenceSubscriber

/** Hands each connection state of the chat database to the view. */
class ConnectionStatusSubscriber<V : ConnectionStatusView> : SilenceSubscriber<V, Boolean>() {

    override fun onValue(view: V, value: Boolean) {
        view.showWaitConnection(value)
    }
}
