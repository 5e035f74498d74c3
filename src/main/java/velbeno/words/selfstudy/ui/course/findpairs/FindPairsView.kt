package velbeno.words.selfstudy.ui.course.findpairs

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.selfstudy.ui.course.base.ExerciseView

/**
 * Две колонки слов: выбор пары, подсветка ошибки, отключение найденных пар
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface FindPairsView : ExerciseView {
    fun setLeftButtons(leftButtons: ArrayList<String>)

    fun setRightButtons(rightButtons: ArrayList<String>)

    fun showContinueButton()

    /**
     * Found pairs accumulate, so every disabled row is replayed to a new view.
     */
    @StateStrategyType(value = AddToEndStrategy::class)
    fun disableLevel(level: Int)

    @StateStrategyType(value = SkipStrategy::class)
    fun disableButtonForSavedState(level: Int)

    @StateStrategyType(value = SkipStrategy::class)
    fun selectButton(isLeft: Boolean, position: Int)

    @StateStrategyType(value = SkipStrategy::class)
    fun unSelectButton(isLeft: Boolean, position: Int)

    @StateStrategyType(value = SkipStrategy::class)
    fun showErrors(currentLeftPosition: Int, currentRightPosition: Int)
}
