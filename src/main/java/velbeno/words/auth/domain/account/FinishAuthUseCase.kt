package velbeno.words.auth.domain.account

import io.reactivex.Completable

import javax.inject.Inject

import velbeno.words.core.data.model.auth.AuthResponse

/**
 * Ends every way of signing in: the account the server answered becomes the app's account.
 */
class FinishAuthUseCase @Inject constructor(
    private val accountManager: VelbenoAccountManager
) {
    operator fun invoke(identity: String, authResponse: AuthResponse): Completable =
        Completable.fromAction { accountManager.login(identity, authResponse) }
}
