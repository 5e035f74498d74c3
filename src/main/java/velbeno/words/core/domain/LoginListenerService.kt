package velbeno.words.core.domain

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells the registered listeners about each login.
 */
@Singleton
class LoginListenerService @Inject constructor() {

    private val listeners = LinkedHashSet<LoginListener>()

    @Synchronized
    fun registerListener(listener: LoginListener) {
        listeners.add(listener)
    }

    @Synchronized
    fun unregisterListener(listener: LoginListener) {
        if (listeners.remove(listener)) {
            listener.dispose()
        }
    }

    fun onLogin() {
        val current = synchronized(this) { listeners.toList() }
        current.forEach { it.onLogin() }
    }
}
