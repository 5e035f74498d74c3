/*
 * Runs the registration screen where the user enters a login, using AuthValidator results to
 * enable the login button and a toggled login type that goes with the registration request.
 * doLogin and skipRegistration start regular or anonymous registration through their use cases and
 * wrap them in subscribeToLoad; success in either case emits RegisterOutCmd. For regular
 * registration, failures are reported to SLA analytics first, and then selected server codes are
 * turned into a dialog or a field error.
 */
package velbeno.words.auth.ui.register

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.OutMvpBasePresenter
import velbeno.words.auth.domain.auth.RegisterUserUseCase
import velbeno.words.auth.domain.deanon.AnonymousRegisterUseCase
import velbeno.words.auth.util.analytics.AuthAnalytics
import velbeno.words.core.data.network.exceptions.BadRequestException
import velbeno.words.core.data.network.exceptions.ClientApiException
import velbeno.words.core.data.network.exceptions.reportException
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.core.util.validation.AuthValidator

@InjectViewState
class EmailRegisterPresenter @Inject constructor(
    private val validator: AuthValidator,
    private val registerUserUseCase: RegisterUserUseCase,
    private val anonymousRegisterUseCase: AnonymousRegisterUseCase,
    val analytics: AuthAnalytics
) : OutMvpBasePresenter<EmailRegisterView, EmailRegisterOutCmd>() {

    /**
     * Starts at 1 and is flipped between 1 and 0 by toggleInputType; its current value is what
     * doLogin sends with the login.
     */
    var loginType: Int = 1

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        analytics.onEmailRegistrationScreenOpen()
    }

    fun onLoginChanged(login: String) {
        viewState.toggleLoginButton(canDoLogin(login))
    }

    private fun canDoLogin(login: String): Boolean {
        // Only the two login types (0 and 1) count as a valid login
        val validate = validator.validate(login)
        return validate == 1 || validate == 0
    }

    fun toggleInputType() {
        // Only 1 maps to 0; any other value, including one assigned from outside, becomes 1 (1 →
        // 0, 0 → 1, 5 → 1).
        loginType = if (loginType == 1) {
            0
        } else {
            1
        }
        // The view switches its own input mode with no argument, so it stays matched to loginType
        // only while every switch goes through this method.
        viewState.toggleInputType()
    }

    fun skipRegistration() {
        analytics.skipEmailRegistration()
        // There is no onError block here, so failures are left to subscribeToLoad's own handling.
        subscribeToLoad(anonymousRegisterUseCase.registerAnonymously()) {
            onComplete {
                out(RegisterOutCmd)
            }
        }
    }

    fun doLogin(login: String) {
        analytics.onSelfStudyRegistration()
        subscribeToLoad(registerUserUseCase.registrationUser(login, loginType)) {
            onComplete {
                analytics.slaSelfStudyCompleted(SlaResult.Success)
                out(RegisterOutCmd)
            }
            // reportException runs for every error before the code checks below, so SLA analytics
            // records each failure, including the ones mapped to dialogs or field errors.
            onError { _, throwable ->
                reportException(throwable) { sla, extra ->
                    analytics.slaSelfStudyCompleted(sla, extra)
                }

                // Default error handling is skipped only when a BadRequestException has a
                // ClientApiException as its cause; other errors keep it.
                if (throwable is BadRequestException) {
                    (throwable.cause as? ClientApiException)?.let { httpException ->
                        skipDefaultHandle()
                        // Codes 20 and 40 open a dialog for the entered login, and 10 and 30 mark
                        // the email or phone field. Any other code shows nothing, because default
                        // handling was already skipped.
                        when (httpException.clientApiError.code) {
                            20, 40 -> out(ShowErrorDialog(login))
                            10 -> viewState.showIncorrectEmailError()
                            30 -> viewState.showIncorrectPhoneError()
                            else -> Unit
                        }
                    }
                }
            }
        }
    }
}
