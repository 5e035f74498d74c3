/*
 * Contract for the interest-choose screen: binding the requirement list and showing the save
 * button, plus progress and error calls from MoxyProgressIndicator.
 */
package velbeno.words.profilecore.ui.interestedit

import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.core.data.model.RequirementModel
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.MoxyProgressIndicator

interface InterestChooseView: MvpView, MoxyProgressIndicator {

    companion object {
        /**
         * Progress tag the presenter passes while loading the interest list.
         */
        const val INTEREST_PROGRESS = "INTEREST_PROGRESS"
    }

    /**
     * These tags match the ones the view state's commands use for the same methods.
     */
    @StateStrategyType(tag = "bindInterests", value = AddToEndSingleTagStrategy::class)
    fun bindInterests(interests:List<RequirementModel>)

    @StateStrategyType(tag = "button_save_interests", value = AddToEndSingleTagStrategy::class)
    fun saveButtonVisible(show: Boolean)

}
