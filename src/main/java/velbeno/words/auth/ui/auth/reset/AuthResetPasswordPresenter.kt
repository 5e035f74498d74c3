/*
 * Handles the reset button. It logs an analytics event, then sends the email to the reset endpoint
 * through subscribeUI with a LoadSubscriber. Only when the call completes does it tell the view to
 * show the success dialog.
 */
package velbeno.words.auth.ui.auth.reset

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.auth.data.model.network.ResetPasswordRequest
import velbeno.words.auth.data.network.AuthApi
import velbeno.words.auth.util.analytics.AuthAnalytics
import velbeno.words.core.ui.subscribers.LoadSubscriber

@InjectViewState
class AuthResetPasswordPresenter @Inject constructor(
    private val authApi: AuthApi,
    private val authAnalytics: AuthAnalytics
) : MoxyBasePresenter<AuthResetPasswordView>() {

    fun onSendPasswordClicked(email: String) {
        authAnalytics.onResetPasClick()
        subscribeUI(
            authApi.resetPassword(ResetPasswordRequest(email)),
            object : LoadSubscriber<AuthResetPasswordView, Unit>() {
                override fun onComplete(view: AuthResetPasswordView) {
                    // The LoadSubscriber base handling runs first, and only then is the dialog
                    // shown.
                    super.onComplete(view)
                    view.showSuccessDialog()
                }
            }
        )
    }

    fun onOkClicked() {
        router.back()
    }
}
