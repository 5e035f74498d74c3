/*
 * Declares the single view call that fills a profile header from a ChatContact, with its
 * view-state strategy grouped under the tag bindUserInfo.
 */
package velbeno.words.punchsocial.ui.profile

import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.messenger.data.models.ChatContact

interface PunchProfileInfoView {

    @StateStrategyType(tag = "bindUserInfo", value = AddToEndSingleTagStrategy::class)
    fun bindUserInfo(item: ChatContact)
}
