package velbeno.words.auth.domain.auth

import io.reactivex.Single

import javax.inject.Inject

import velbeno.words.auth.data.model.CheckAccountResult
import velbeno.words.auth.data.model.network.CodeRequest
import velbeno.words.auth.data.network.AuthApi
import velbeno.words.auth.data.preferences.UserCredentialsPreferences
import velbeno.words.auth.util.ext.toCheckAccountResult
import velbeno.words.core.util.validation.PhoneNormalizer
import velbeno.words.core.util.validation.PhoneValidator

/**
 * Looks the entered login up on the server, which sends a one-time code where it can; the answer
 * tells whether to ask for that code or for the password.
 */
class GetCodeAndCheckAccountUseCase @Inject constructor(
    private val api: AuthApi,
    private val credentialsPreferences: UserCredentialsPreferences,
    private val phoneNormalizer: PhoneNormalizer,
    private val phoneValidator: PhoneValidator
) {

    fun saveAuthData(identity: String, loginType: Int) {
        credentialsPreferences.login = identity
        credentialsPreferences.loginType = loginType
    }

    fun getCodeAndCheckAccount(identity: String, loginType: Int): Single<CheckAccountResult> {
        val login = if (phoneValidator.isValid(identity)) phoneNormalizer.format(identity) else identity
        return api.requestCode(CodeRequest(login)).toCheckAccountResult(login, loginType)
    }
}
