/*
 * View contract for the showcase: slides, toolbar and the progress and error calls inherited from
 * MoxyProgressIndicator. With AddToEndSingleStrategy, only the latest renderSlides and
 * renderToolbar calls are kept for replay when a view reattaches.
 */
package com.velbeno.talks.ui.showcase

import com.velbeno.talks.ui.showcase.adapter.ShowcaseItem
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.MoxyProgressIndicator

@StateStrategyType(value = AddToEndSingleStrategy::class)
internal interface TalksShowcaseView : MvpView, MoxyProgressIndicator {
    fun renderSlides(slides: List<ShowcaseItem>)
    fun renderToolbar(state: TalksToolbarState)
}
