package velbeno.words.auth.domain

import io.reactivex.Completable

import javax.inject.Inject

import velbeno.words.auth.AuthModuleFeatureRequest
import velbeno.words.auth.data.network.AuthApi
import velbeno.words.auth.data.preferences.AuthDevicePreferences
import velbeno.words.auth.domain.account.VelbenoAccountManager

/**
 * Signs out: the server forgets the session (a failure there doesn't keep the user in), then the
 * device forgets the account, its push id and the user's preferences.
 */
class LogoutUseCase @Inject constructor(
    private val settingsApi: AuthApi,
    private val preferences: AuthDevicePreferences,
    private val accountManager: VelbenoAccountManager,
    private val featureRequest: AuthModuleFeatureRequest
) {
    operator fun invoke(): Completable =
        settingsApi.logout()
            .onErrorComplete()
            .andThen(Completable.fromAction {
                accountManager.logout()
                preferences.notificationsRegisterId = ""
                featureRequest.clearPreference()
            })
}
