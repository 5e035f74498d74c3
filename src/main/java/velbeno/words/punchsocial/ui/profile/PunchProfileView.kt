/*
 * Declares the commands the profile presenter sends to its screen. It combines inherited message,
 * progress and profile-info commands with list binding and online status, each tagged for the
 * view-state queue. INTEREST_PROGRESS names the progress slot used by the matched-chats load.
 */
package velbeno.words.punchsocial.ui.profile

import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.core.ui.ShowMessageProvider
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.MoxyProgressIndicator

interface PunchProfileView : MvpView, ShowMessageProvider, MoxyProgressIndicator,PunchProfileInfoView {

    companion object {
        const val ATTACHMENT_LOADER = "ATTACHMENT_LOADER"
        const val INTEREST_PROGRESS = "INTEREST_PROGRESS"
    }

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "bind")
    fun bind(info: List<Any>)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "online")
    fun showOnline(online: Boolean)
}
