package velbeno.words.training.ui

import velbeno.words.logic.model.WordCard
import velbeno.words.training.data.model.ResultTrainingData

/** The training activity as its presenter drives it: the cards, the results, the end. */
interface BaseTrainingView {
    fun showWordCard(wordCard: WordCard)

    fun showResults(result: ResultTrainingData)

    /** [bonusScore] just earned, [fullScore] in all. */
    fun showBonus(bonusScore: Int, fullScore: Int)

    fun showError(error: Throwable)

    fun closeTraining()
}
