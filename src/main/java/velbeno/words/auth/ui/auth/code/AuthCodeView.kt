/*
 * Declares what a presenter can make the login-code screen do: show a retry countdown or enable
 * retry, insert a code, show or hide the incorrect-code state and update the subtitle; progress
 * and errors come from MoxyProgressIndicator.
 */
package velbeno.words.auth.ui.auth.code

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.auth.data.model.CodeSource
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.MoxyProgressIndicator

interface AuthCodeView : MvpView, MoxyProgressIndicator {

    /**
     * Shares the "CodeTime" tag with enableRetryCode, so the strategy handles the countdown and
     * the enabled retry under one tag.
     */
    @StateStrategyType(tag = "CodeTime", value = AddToEndSingleTagStrategy::class)
    fun showRetryCodeTime(secondsTotal: Int)

    @StateStrategyType(tag = "CodeTime", value = AddToEndSingleTagStrategy::class)
    fun enableRetryCode()

    /**
     * One-execution: reaches a view once and is not replayed on a later attach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun insertCode(newCode: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showIncorrectCode()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideIncorrectCode()

    @StateStrategyType(tag = "updateSubtitle", value = AddToEndSingleTagStrategy::class)
    fun updateSubtitle(codeSource: CodeSource, codeAddress: String)

}
