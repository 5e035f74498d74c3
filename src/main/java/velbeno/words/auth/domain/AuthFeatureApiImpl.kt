package velbeno.words.auth.domain

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import velbeno.words.auth.AuthFeatureApi
import velbeno.words.auth.domain.account.FinishAuthUseCase
import velbeno.words.auth.domain.auth.RegisterUserUseCase
import velbeno.words.auth.domain.deanon.AnonymousRegisterUseCase
import velbeno.words.auth.domain.impersonation.GetFamilyUseCase
import velbeno.words.auth.util.ext.finishImpersonation
import velbeno.words.core.data.model.auth.AuthResponse
import velbeno.words.core.data.model.auth.FamilyResponse
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider

class AuthFeatureApiImpl @Inject constructor(
    private val logoutUseCase: LogoutUseCase,
    private val familyUseCase: GetFamilyUseCase,
    private val registerUseCase: AnonymousRegisterUseCase,
    private val finishAuth: FinishAuthUseCase,
    private val featureControlProvider: FeatureControlProvider,
    private val registerUserUseCase: RegisterUserUseCase
) : AuthFeatureApi {

    /**
     * The auth module keeps nothing that has to be prepared when the app starts: the account and
     * its preferences are read when first asked for.
     */
    override fun onApplicationInit() = Unit

    override fun logout(): Completable = logoutUseCase()

    override fun registerAnonymously(): Completable = registerUseCase.registerAnonymously()

    override fun registerByPhone(phone: String): Completable = registerUserUseCase.registrationByPhone(phone)

    override fun createAccount(identity: String, authResponse: AuthResponse): Completable =
        finishAuth(identity, authResponse)

    override fun loadFamily(): Single<FamilyResponse> = familyUseCase()

    /** Fails with NeedImpersonationError when the family has members to choose from. */
    override fun impersonate(): Completable = familyUseCase.finishImpersonation(featureControlProvider.isTeachers())
}
