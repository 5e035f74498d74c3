/*
 * Handles the password screen for one account. It keeps the typed password and logs in with it. A
 * failure either marks the password wrong or leaves as an out command. It can also check whether
 * an e-mail reset is possible and open that screen, switch to code login, or send feedback. It
 * uses the code screen's AuthCodeOutCmd, so both screens are navigated by the same holders.
 */
package velbeno.words.auth.ui.auth.password

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.OutMvpBasePresenter
import velbeno.words.auth.AuthModuleFeatureRequest
import velbeno.words.auth.data.model.CheckAccountResult
import velbeno.words.auth.data.model.network.ResetPasswordAvailabilityResponse
import velbeno.words.auth.domain.auth.LoginWithPasswordOrCodeUseCase
import velbeno.words.auth.domain.auth.RestorePasswordUseCase
import velbeno.words.auth.ui.auth.code.AuthCodeOutCmd
import velbeno.words.auth.ui.auth.code.FinishOutCmd
import velbeno.words.auth.ui.auth.code.LoginWithCodeOutCmd
import velbeno.words.auth.ui.auth.code.NeedImpersonationOutCmd
import velbeno.words.auth.ui.auth.code.RestrictedDialogCmd
import velbeno.words.auth.util.analytics.AuthAnalytics
import velbeno.words.core.data.network.exceptions.BadRequestException
import velbeno.words.core.data.network.exceptions.ForbiddenException
import velbeno.words.core.data.network.exceptions.NeedImpersonationError
import velbeno.words.core.data.network.exceptions.UnauthorizedException
import velbeno.words.core.ui.subscribers.LoadSubscriber

@InjectViewState
class AuthPasswordPresenter @Inject constructor(
    private val loginUseCase: LoginWithPasswordOrCodeUseCase,
    private val restorePasswordUseCase: RestorePasswordUseCase,
    private val authModuleFeatureRequest: AuthModuleFeatureRequest,
    private val authAnalytics: AuthAnalytics
) : OutMvpBasePresenter<AuthPasswordView, AuthCodeOutCmd>() {

    /**
     * Must be set before any click handler runs; every request uses login.login.
     */
    lateinit var login: CheckAccountResult

    private var password: String = ""

    fun onPasswordUpdated(text: String) {
        password = text
        // Typing clears a shown error at once.
        viewState.hideError()
    }

    fun canDoLogin(): Boolean = password.isNotEmpty()

    fun onLoginClicked() {
        // With an empty password nothing is sent and no error is shown.
        if (!canDoLogin()) return
        subscribeUI(loginUseCase.login(login.login, password), object : LoadSubscriber<AuthPasswordView, Unit>() {
            override fun onComplete(view: AuthPasswordView) {
                out(FinishOutCmd)
            }

            override fun onError(view: AuthPasswordView, throwable: Throwable) {
                when (throwable) {
                    is UnauthorizedException, is BadRequestException -> {
                        // Both exceptions count as a wrong password.
                        view.showErrorInvalidPassword()
                    }
                    is ForbiddenException -> {
                        out(RestrictedDialogCmd)
                    }
                    is NeedImpersonationError -> {
                        out(NeedImpersonationOutCmd(throwable.data))
                    }
                    else -> super.onError(view, throwable)
                }
            }
        })
    }

    fun onForgotPasswordClicked() {
        authAnalytics.onForgotPasClick()
        subscribeUI(restorePasswordUseCase.checkAvailability(login.login),
            object : LoadSubscriber<AuthPasswordView, ResetPasswordAvailabilityResponse>() {
                override fun onValue(view: AuthPasswordView, value: ResetPasswordAvailabilityResponse) {
                    // Copied to a local so the null check also makes it non-null for the call
                    // below.
                    val email = value.email
                    // Both must hold, so an available reset with no e-mail is shown as unavailable
                    // too.
                    if (value.isAvailable && email != null) {
                        restorePasswordUseCase.openResetScreen(login.login, email)
                    } else {
                        view.showResetPasswordUnavailable()
                    }
                }
            })
    }

    fun onLoginWithoutPasswordClicked() {
        out(LoginWithCodeOutCmd(login))
    }

    fun onSendFeedbackClicked() {
        // Passes the account's login, so the feedback is tied to the account being signed in.
        authModuleFeatureRequest.sendFeedback(login.login)
    }
}
