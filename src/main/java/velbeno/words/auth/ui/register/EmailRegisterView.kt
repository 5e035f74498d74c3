/*
 * Commands for the registration screen, besides MoxyProgressIndicator's progress: the login button
 * state, switching the input type, and the phone and email format errors. Each command carries its
 * own tag, so none shares a slot with another.
 */
package velbeno.words.auth.ui.register

import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.MoxyProgressIndicator

interface EmailRegisterView : MvpView, MoxyProgressIndicator {

    @StateStrategyType(tag = "toggleLoginButton", value = AddToEndSingleTagStrategy::class)
    fun toggleLoginButton(isEnabled: Boolean)

    @StateStrategyType(tag = "toggleInputType", value = AddToEndSingleTagStrategy::class)
    fun toggleInputType()

    @StateStrategyType(tag = "showIncorrectPhoneError", value = AddToEndSingleTagStrategy::class)
    fun showIncorrectPhoneError()

    @StateStrategyType(tag = "showIncorrectEmailError", value = AddToEndSingleTagStrategy::class)
    fun showIncorrectEmailError()
}
