/*
 * Declares the showcase screen's Moxy contract. render and showError share the "content" tag under
 * AddToEndSingleTagStrategy, so the restored state keeps only whichever of the two was called
 * last.
 */
package com.velbeno.selfstudy_video.ui.showcase

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.core.ui.progress.MoxyProgressIndicator

interface SelfStudyVideoShowcaseView : MvpView, MoxyProgressIndicator {

    @StateStrategyType(tag = "content", value = AddToEndSingleTagStrategy::class)
    fun render(categories: List<Any>)

    @StateStrategyType(tag = "content", value = AddToEndSingleTagStrategy::class)
    fun showError(throwable: Throwable)
}
