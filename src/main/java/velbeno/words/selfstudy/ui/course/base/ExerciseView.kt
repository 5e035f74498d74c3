/*
 * Commands a presenter sends to an exercise screen. Each uses AddToEndSingleTagStrategy, so only
 * the latest call per tag is kept and replayed to a view that attaches later.
 */
package velbeno.words.selfstudy.ui.course.base

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ExerciseView : MvpView {
    /**
     * Такая команда дисейблит все, что может реагировать на действие юзера
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "disableInput")
    fun disableInput()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "RestoreButtonState")
    fun restoreButtonState(state: BlueButtonAllStates)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "setupProgressBar")
    fun setupProgressBar(progress: Int, seriesLength: Int)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "updateEnergyWidget")
    fun updateEnergyWidget(data: Int, animate: Boolean)

    /**
     * This uses a different tag from updateEnergyWidget, so both commands can stay queued. Replay
     * follows call order, so whichever was called later decides what the widget shows.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "updateEnergyWidgetToInfinite")
    fun updateEnergyWidgetToInfinite()
}
