/*
 * Declares the calls the presenter sends to its screen; under AddToEndSingleStrategy only the
 * latest call of each kind is kept for replay when a view reattaches.
 */
package com.velbeno.talks.ui.call.content

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface TalksLessonContentView : MvpView{
    fun showContent(url: String)
    fun showError(throwable: Throwable)
    fun hideError()
    fun showBackButton()
    fun hideBackButton()
    fun updateNavPanel(prevActive: Boolean, nextActive: Boolean)
}
