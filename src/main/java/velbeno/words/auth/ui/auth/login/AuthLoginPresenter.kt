/*
 * Keeps the typed identity and the login type the validator derives from it, and turns the login
 * button on or off as it changes. Continuing saves the auth data and then subscribes to the
 * code-and-account check. RequestLoginSubscribers gets the identity, type and out callback and
 * handles the result. Back presses and account creation also leave through out, except teachers,
 * who get a user-not-found error.
 */
package velbeno.words.auth.ui.auth.login

import javax.inject.Inject
import kotlin.properties.Delegates
import moxy.InjectViewState
import velbeno.moxymvp.ui.OutMvpBasePresenter
import velbeno.words.auth.domain.auth.GetCodeAndCheckAccountUseCase
import velbeno.words.auth.util.analytics.AuthAnalytics
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.util.validation.Validator

@InjectViewState
class AuthLoginPresenter @Inject constructor(private val getCodeAndCheckAccountUseCase: GetCodeAndCheckAccountUseCase,
                                             private val validator: Validator,
                                             private val featureControlProvider: FeatureControlProvider,
                                             private val authAnalytics: AuthAnalytics)
    : OutMvpBasePresenter<AuthLoginView, AuthLoginOutCmd>(), NestedNavigation {
    /**
     * Stays -1 until the identity first becomes a non-empty value; onLoginChanged(null) sets ""
     * over "", so no validation runs.
     */
    var loginType: Int = -1

    // The login type is re-detected whenever the entered identity changes
    var identity: String by Delegates.observable("") { _, old, new ->
        if (new != old) {
            loginType = validator.validate(new)
        }
    }

    fun onLoginChanged(login: String?) {
        identity = login ?: ""
        // The button state is checked again on every keystroke, including null input, which counts
        // as "".
        viewState.toggleLoginButton(canDoLogin())
    }

    fun canDoLogin(): Boolean {
        return validator.isValid(identity)
    }

    fun doLogin(prePass: String? = null) {
        authAnalytics.onLoginContinueClick()
        // The auth data is saved before the request starts, so it exists even if the request
        // fails.
        getCodeAndCheckAccountUseCase.saveAuthData(identity, loginType)
        // The subscriber copies identity and loginType at this moment, so later edits do not
        // change how this result is handled.
        subscribeUI(getCodeAndCheckAccountUseCase.getCodeAndCheckAccount(identity, loginType),
                RequestLoginSubscribers(identity, loginType, featureControlProvider, out, authAnalytics, prePass)
        )
    }

    override fun onBackPressed(): Boolean {
        out(OnBackPressedCmd)
        // Returning true marks the back press as consumed; navigation happens only through the
        // emitted command.
        return true
    }

    fun onCreateAccountClicked(login: String, loginType: Int) {
        if (featureControlProvider.isTeachers()) {
            viewState.errorUserNotFound(loginType)
        } else {
            requestRegistration(login, loginType)
        }
    }

    private fun requestRegistration(login: String, loginType: Int) {
        // The leadgen command is sent through out; no account data goes with it.
        out(OpenLeadgen)
    }
}
