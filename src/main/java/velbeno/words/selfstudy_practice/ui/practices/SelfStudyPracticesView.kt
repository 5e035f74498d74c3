/*
 * Declares the commands the practices presenter sends to its screen, with progress commands
 * inherited from MoxyProgressIndicator.
 */
package velbeno.words.selfstudy_practice.ui.practices

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.core.ui.progress.MoxyProgressIndicator

interface SelfStudyPracticesView : MvpView, MoxyProgressIndicator {

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "render")
    fun render(categories: List<Any>)

    /**
     * This shares the "render" tag with render, so only the newest list or error is kept for
     * replay.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "render")
    fun showError(throwable: Throwable)
}
