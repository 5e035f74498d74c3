package velbeno.words.auth.ui.auth.login

import velbeno.words.auth.data.model.CheckAccountResult
import velbeno.words.auth.util.analytics.AuthAnalytics
import velbeno.words.core.data.network.exceptions.ForbiddenException
import velbeno.words.core.data.network.exceptions.NotFoundException
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.core.ui.subscribers.LoadSubscriber

/**
 * Leads on from the account check: to the password screen when no code could be sent (or a test
 * user's password is at hand), otherwise to the code screen. An unknown login is shown on the login
 * screen itself.
 */
class RequestLoginSubscribers(
    private val identity: String,
    private val loginType: Int,
    private val featureControlProvider: FeatureControlProvider,
    private val out: (AuthLoginOutCmd) -> Unit,
    private val authAnalytics: AuthAnalytics,
    private val prePass: String?
) : LoadSubscriber<AuthLoginView, CheckAccountResult>() {

    override fun onValue(view: AuthLoginView, value: CheckAccountResult) {
        if (value.isPasswordOnly() || prePass != null) {
            authAnalytics.slaOnPasswordLoginButtonClick()
            out(AuthRequestPasswordCmd(value.copy(prePass = prePass)))
        } else {
            authAnalytics.slaOnOtpLoginButtonClick()
            out(AuthRequestCodeCmd(value))
        }
    }

    override fun onError(view: AuthLoginView, throwable: Throwable) {
        when (throwable) {
            is NotFoundException -> {
                authAnalytics.onLoginNotFound()
                view.errorUserNotFound(loginType)
            }
            is ForbiddenException -> {
                out(RestrictedDialogCmd)
            }
            else -> view.errorUnrecognized()
        }
    }
}
