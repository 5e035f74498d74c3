/*
 * Declares the display calls of the profile stats screen. Each method is registered with
 * AddToEndSingleTagStrategy under a tag equal to its own name. The generated state class builds
 * its commands with the same tags.
 */
package velbeno.words.punchsocial.ui.profile

import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.core.data.model.Picture
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy

interface ProfileStatsView: MvpView {
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "showReactions")
    fun showReactions(count: Int)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "showMessages")
    fun showMessages(count: Int)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "showRating")
    fun showRating(wordsUsed: Int, whales: List<Picture>)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "showTop3")
    fun showTop3(top3: List<Picture>)

}
