package velbeno.words.profilecore.domain

import javax.inject.Inject

import velbeno.words.core.domain.account.UserAccountManager

/**
 * The user's contacts the app knows: the e-mail is the login when the user signed in with one.
 */
class UserContactsUseCase @Inject constructor(
    private val userAccountManager: UserAccountManager
) {
    fun getEmail(): String = userAccountManager.login?.takeIf { it.contains('@') }.orEmpty()
}
