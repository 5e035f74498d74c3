/*
 * Takes the entered login to a stored account. login normalizes a valid phone, posts it with the
 * password or code, stores the answer through FinishAuthUseCase, then runs finishImpersonation
 * with a member filter and reports the SLA result. requestCode sends a new code for a login that
 * was already checked, keeping its login type.
 */
package velbeno.words.auth.domain.auth

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import velbeno.words.auth.data.model.CheckAccountResult
import velbeno.words.auth.data.model.network.CodeRequest
import velbeno.words.auth.data.model.network.LoginRequest
import velbeno.words.auth.data.network.AuthApi
import velbeno.words.auth.domain.account.FinishAuthUseCase
import velbeno.words.auth.domain.impersonation.GetFamilyUseCase
import velbeno.words.auth.util.analytics.AuthAnalytics
import velbeno.words.auth.util.ext.finishImpersonation
import velbeno.words.auth.util.ext.toCheckAccountResult
import velbeno.words.core.data.model.AppMainData
import velbeno.words.core.data.model.ApplicationType
import velbeno.words.core.data.network.exceptions.reportException
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.core.util.validation.PhoneNormalizer
import velbeno.words.core.util.validation.PhoneValidator

/**
 * Signs in with a password or with the one-time code: both go to the same login call. A family
 * account whose members can be chosen ends in NeedImpersonationError.
 */
class LoginWithPasswordOrCodeUseCase @Inject constructor(
    private val api: AuthApi,
    private val authAnalytics: AuthAnalytics,
    private val finishAuthUseCase: FinishAuthUseCase,
    private val phoneNormalizer: PhoneNormalizer,
    private val phoneValidator: PhoneValidator,
    private val getFamilyUseCase: GetFamilyUseCase,
    private val featureControlProvider: FeatureControlProvider,
    private val appMainData: AppMainData
) {

    /**
     * The steps are chained, so a failed request stores nothing, while a failure in impersonation
     * arrives after the account is already stored. doOnError hands any failure,
     * NeedImpersonationError included, to reportException. The member filter keeps every member in
     * other app types; in the parents app a member with isKid true is left out.
     */
    fun login(login: String, passwordOrCode: String): Completable {
        val identity = normalize(login)
        return api.login(LoginRequest(identity, passwordOrCode))
            .flatMapCompletable { finishAuthUseCase(identity, it) }
            .andThen(getFamilyUseCase.finishImpersonation(featureControlProvider.isTeachers()) { member ->
                // The parents app chooses among the adults only.
                appMainData.applicationType !is ApplicationType.SkysmartParents || !member.isKid
            })
            .doOnComplete { authAnalytics.slaLoginCompleted(SlaResult.Success) }
            .doOnError { throwable ->
                reportException(throwable) { sla, code -> authAnalytics.slaLoginCompleted(sla, code) }
            }
    }

    /** Sends a new one-time code to the account. */
    fun requestCode(login: CheckAccountResult): Single<CheckAccountResult> =
        api.requestCode(CodeRequest(normalize(login.login))).toCheckAccountResult(login.login, login.loginType)

    /**
     * Only a login that PhoneValidator accepts is reformatted; e-mails and plain logins pass
     * through unchanged. In login, the same normalized identity is both sent and stored.
     * requestCode sends the normalized form but keeps login.login as entered in its result.
     */
    private fun normalize(login: String): String =
        if (phoneValidator.isValid(login)) phoneNormalizer.format(login) else login
}
