/*
 * Registers without credentials, using the installation's A/B-test UUID from
 * AuthModuleFeatureRequest, and finishes sign-in with the server's response.
 */
package velbeno.words.auth.domain.deanon

import io.reactivex.Completable

import javax.inject.Inject

import velbeno.words.auth.AuthModuleFeatureRequest
import velbeno.words.auth.data.model.network.RegisterAnonymousRequest
import velbeno.words.auth.data.network.AuthApi
import velbeno.words.auth.domain.account.FinishAuthUseCase

/**
 * Skips registration with an account bound to this installation; signing in later keeps its progress.
 */
class AnonymousRegisterUseCase @Inject constructor(
    private val api: AuthApi,
    private val authModuleFeatureRequest: AuthModuleFeatureRequest,
    private val finishAuthUseCase: FinishAuthUseCase
) {
    fun registerAnonymously(): Completable {
        // The same id is both the request body and the login passed to FinishAuthUseCase.
        val installId = authModuleFeatureRequest.getABtestUUID()
        return api.registerAnonymous(RegisterAnonymousRequest(installId))
            .flatMapCompletable { finishAuthUseCase(installId, it) }
    }
}
