package velbeno.words.messenger.util.ui

/** A chat screen that shows "waiting for connection" while the chat database is not reachable. */
interface ConnectionStatusView {
    fun showWaitConnection(hasConnection: Boolean)
}
