package velbeno.words.core.domain

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import velbeno.words.core.domain.account.UserAccountManager

/**
 * Tells the registered listeners about each login; one registered while a user is signed in hears of that login at once.
 */
@Singleton
class LoginListenerService @Inject constructor(
    private val accountManager: Provider<UserAccountManager>
) {

    private val listeners = LinkedHashSet<LoginListener>()

    @Synchronized
    fun registerListener(listener: LoginListener) {
        if (listeners.add(listener) && accountManager.get().hasAccount()) listener.onLogin()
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
