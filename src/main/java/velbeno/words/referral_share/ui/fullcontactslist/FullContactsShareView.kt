/*
 * Declares the commands the full contact-sharing screen's presenter sends to its view. The tags on
 * the strategies decide which of those calls Moxy keeps and replays when a view attaches.
 */
package velbeno.words.referral_share.ui.fullcontactslist

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.referral_share.data.models.ShareContactItem

interface FullContactsShareView : MvpView, MoxyProgressIndicator {
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "bind")
    fun bind(value: List<ShareContactItem>)

    /**
     * Shares the "search" tag with hideSearchInput, so only whichever of the two was called last
     * stays queued for replay.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "search")
    fun requestSearchInput()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "search")
    fun hideSearchInput()
}
