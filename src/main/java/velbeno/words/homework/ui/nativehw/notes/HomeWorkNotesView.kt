/*
 * View contract for the notes screen; AddToEndSingle keeps only the latest openLink for replay.
 */
package velbeno.words.homework.ui.nativehw.notes

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface HomeWorkNotesView:MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun openLink(link: String)
}
