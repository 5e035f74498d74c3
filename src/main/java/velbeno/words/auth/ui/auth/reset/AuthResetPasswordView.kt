/*
 * Commands for the reset-password screen; SkipStrategy keeps nothing for later views, so the
 * success dialog reaches only an attached one.
 */
package velbeno.words.auth.ui.auth.reset

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.core.ui.progress.MoxyProgressIndicator

interface AuthResetPasswordView : MvpView, MoxyProgressIndicator {

    @StateStrategyType(SkipStrategy::class)
    fun showSuccessDialog()
}
