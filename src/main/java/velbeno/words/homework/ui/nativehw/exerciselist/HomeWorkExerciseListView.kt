/*
 * View contract for the exercise list screen; with the interface-level AddToEndSingleStrategy, a
 * reattached view receives each method's last call.
 */
package velbeno.words.homework.ui.nativehw.exerciselist

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.homework.ui.nativehw.widget.HomeWorkGlobalData

@StateStrategyType(AddToEndSingleStrategy::class)
interface HomeWorkExerciseListView : MvpView {

    fun setTitle(titleString: String)

    fun refreshProgress(data: HomeWorkGlobalData)

    fun loadImage(data: HomeWorkGlobalData)
}
