/*
 * Contract for the statement exercise screen, on top of ExerciseView. The interface-level
 * AddToEndSingleStrategy makes Moxy keep only the latest call of each of these methods for replay.
 */
package velbeno.words.selfstudy.ui.course.tinder

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.selfstudy.data.model.mechanics.TinderWords
import velbeno.words.selfstudy.ui.course.base.ExerciseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface TinderWordsView : ExerciseView {

    fun setData(data: TinderWords)

    /**
     * Nullable parameters mirror the model's nullable image URL and correct-statement fields
     * passed by the presenter.
     */
    fun showAnswer(
        isRightAnswer: Boolean,
        url: String?,
        rightAnswer: String?,
        rightAnswerTranslation: String?
    )

    fun showContinueButton()
}
