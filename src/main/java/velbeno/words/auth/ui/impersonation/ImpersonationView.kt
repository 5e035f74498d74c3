/*
 * Contract for a screen that lists FamilyRelative entries and shows progress and toast messages; a
 * single strategy is declared for every method.
 */
package velbeno.words.auth.ui.impersonation

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.data.model.auth.FamilyRelative
import velbeno.words.core.ui.progress.MoxyProgressIndicator

/**
 * AddToEndSingle keeps only the latest call of each command type queued for replay to views
 * attached later.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ImpersonationView : MvpView, MoxyProgressIndicator {

    fun updateData(value: List<FamilyRelative>)

    fun showToast(text: Int)
}
