/*
 * Commands the own-profile screen accepts: messages, progress and profile binding from the
 * inherited views, plus updateImageOnly for swapping just the avatar.
 */
package velbeno.words.punchsocial.ui.meprofile

import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.ShowMessageProvider
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.punchsocial.ui.profile.PunchProfileInfoView

interface PunchMeProfileView : ShowMessageProvider, MoxyProgressIndicator, PunchProfileInfoView, MvpView {
    /**
     * This tag matches the one UpdateImageOnlyCommand passes in PunchMeProfileView$$State.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "updateImageOnly")
    fun updateImageOnly(url: String)
}
