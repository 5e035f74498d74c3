package velbeno.words.auth.domain.auth

import io.reactivex.Single

import javax.inject.Inject

import velbeno.words.auth.data.model.network.ResetPasswordAvailabilityResponse
import velbeno.words.auth.data.model.network.ResetPasswordRequest
import velbeno.words.auth.data.network.AuthApi
import velbeno.words.auth.ui.auth.reset.AuthResetPasswordScreen
import velbeno.words.core.navigation.MvpRouter

/**
 * A password can be reset by e-mail only when the account has an e-mail; the server answers with
 * that address masked.
 */
class RestorePasswordUseCase @Inject constructor(
    private val api: AuthApi,
    private val router: MvpRouter
) {
    fun checkAvailability(identity: String): Single<ResetPasswordAvailabilityResponse> =
        api.resetPasswordAvailability(ResetPasswordRequest(identity))

    fun openResetScreen(identity: String, maskedEmail: String) {
        router.navigateTo(AuthResetPasswordScreen(identity, maskedEmail))
    }
}
