/*
 * Commands a fill widget accepts: a list of interest chips or, when there are none, a preview,
 * each buffered under its own tag.
 */
package velbeno.words.punchsocial.ui.meprofile.fillwidget

import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.data.model.RequirementModel
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy

interface BaseFillView : MvpView {

    companion object {
        /**
         * Key that BaseFillWidget maps to its interest progress indicator.
         */
        const val INTEREST_PROGRESS = "INTEREST_PROGRESS"
    }

    @StateStrategyType(tag = "bindInterests", value = AddToEndSingleTagStrategy::class)
    fun bindInterests(interests: List<RequirementModel>)

    @StateStrategyType(tag = "showPreview", value = AddToEndSingleTagStrategy::class)
    fun showPreview()

}
