package velbeno.words.profilecore.domain

import javax.inject.Inject

import velbeno.words.profilecore.data.preferences.CoreProfilePreferences

/**
 * True while the signed-in account is an anonymous one (registration was skipped), as its stored
 * profile says.
 */
class VelbenoCheckAnonymousUseCase @Inject constructor(
    private val userPreferences: CoreProfilePreferences
) {
    operator fun invoke(): Boolean {
        val userInfo = userPreferences.userInfoPref
        return userInfo.isSet && userInfo.get().isAnonymous
    }
}
