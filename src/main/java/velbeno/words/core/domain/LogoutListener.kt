package velbeno.words.core.domain

/**
 * Told before the account of [userIdInt] is forgotten, so a part can clear what it stored for it.
 */
interface LogoutListener {
    fun onLogout(userIdInt: Int)
}
