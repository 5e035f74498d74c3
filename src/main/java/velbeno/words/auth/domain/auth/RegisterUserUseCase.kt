/*
 * Picks the registration request by login type and, once the server answers, passes the login and
 * the response to FinishAuthUseCase, so the Completable ends when that step ends. The phone path
 * normalizes the number first, so the request and the stored login use the same form.
 */
package velbeno.words.auth.domain.auth

import io.reactivex.Completable

import javax.inject.Inject

import velbeno.words.auth.data.model.network.RegisterByPhoneRequest
import velbeno.words.auth.data.model.network.RegisterRequest
import velbeno.words.auth.data.network.AuthApi
import velbeno.words.auth.domain.account.FinishAuthUseCase
import velbeno.words.core.util.validation.PhoneNormalizer

/**
 * Creates an account for an e-mail (login type 1) or a phone (any other type) and signs in with it.
 */
class RegisterUserUseCase @Inject constructor(
    private val api: AuthApi,
    private val phoneNormalizer: PhoneNormalizer,
    private val finishAuthUseCase: FinishAuthUseCase
) {
    /**
     * Only loginType 1 takes the e-mail path; 0, negative or any other value registers by phone.
     */
    fun registrationUser(login: String, loginType: Int): Completable =
        if (loginType == 1) {
            // The login goes to FinishAuthUseCase exactly as typed.
            api.register(RegisterRequest(login))
                .flatMapCompletable { finishAuthUseCase(login, it) }
        } else {
            registrationByPhone(login)
        }

    fun registrationByPhone(phone: String): Completable {
        val identity = phoneNormalizer.format(phone)
        return api.registerByPhone(RegisterByPhoneRequest(identity))
            .flatMapCompletable { finishAuthUseCase(identity, it) }
    }
}
