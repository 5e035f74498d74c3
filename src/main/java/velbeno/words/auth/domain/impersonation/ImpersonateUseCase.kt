/*
 * Asks the server for a session as the given family member, then finishes sign-in under the
 * current account's login and clears the pending-impersonation flag.
 */
package velbeno.words.auth.domain.impersonation

import io.reactivex.Completable

import javax.inject.Inject

import velbeno.words.auth.data.network.AuthApi
import velbeno.words.auth.data.preferences.AuthUserPreferences
import velbeno.words.auth.domain.account.FinishAuthUseCase
import velbeno.words.core.domain.account.UserAccountManager

/**
 * Goes on as the chosen family member: the server's answer replaces the signed-in account.
 */
class ImpersonateUseCase @Inject constructor(
    private val wordsApi: AuthApi,
    private val userAccountManager: UserAccountManager,
    private val authUserPreferences: AuthUserPreferences,
    private val finishAuthUseCase: FinishAuthUseCase
) {
    /**
     * The flag is cleared only on completion, so it stays set if the request or FinishAuthUseCase
     * fails; a null login is passed as an empty string.
     */
    operator fun invoke(userId: Int): Completable =
        wordsApi.impersonate(userId)
            .flatMapCompletable { finishAuthUseCase(userAccountManager.login.orEmpty(), it) }
            .doOnComplete { authUserPreferences.needToImpersonate = false }
}
