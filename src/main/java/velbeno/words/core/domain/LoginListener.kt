package velbeno.words.core.domain

interface LoginListener {
    fun onLogin()

    /** Called once the listener is unregistered. */
    fun dispose()
}
