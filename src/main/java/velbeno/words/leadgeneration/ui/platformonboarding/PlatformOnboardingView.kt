/*
 * Defines the onboarding view contract. The replay queue keeps only the latest bindValues list,
 * while video commands reach only the views attached at that moment.
 */
package velbeno.words.leadgeneration.ui.platformonboarding

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

import velbeno.words.core.ui.progress.MoxyProgressIndicator

@StateStrategyType(AddToEndSingleStrategy::class)
interface PlatformOnboardingView : MvpView, MoxyProgressIndicator {
    @AddToEndSingle
    fun bindValues(values: List<Any>)

    /**
     * With Skip, a view that attaches later gets no resume or pause until the next debounced
     * position list arrives.
     */
    @Skip
    fun resumeVideo()
    @Skip
    fun pauseVideo()
}
