package velbeno.words.logic

import velbeno.words.logic.data.TrainingDataSource
import velbeno.words.logic.model.TrainingSettings
import velbeno.words.logic.model.WordCard
import velbeno.words.logic.training.MyWordsTrainingType

/**
 * One training session: a queue of word cards planned from the data source's words, the answers to
 * them and the learning state they write back.
 */
interface Training {
    val settings: TrainingSettings

    /** The meaning ids of the cards still to come, in order; a word stands once for each of its cards. */
    val trainingQueue: List<Long>

    /** The share of the planned cards already shown, from 0 to 1. */
    val trainingProgress: Float

    /** False when there is nothing to train. */
    fun startTraining(): Boolean

    /** The next card, or null when the training is over. */
    fun loadWordCard(): WordCard?

    fun process(wordCard: WordCard, answer: Answer, userInput: String, timeSpent: Int, soundRepeatsCount: Int)

    /** The card last loaded leaves this training unanswered. */
    fun skip()

    fun finishTraining(manually: Boolean)

    companion object {
        fun createMyWordsTraining(type: MyWordsTrainingType, dataSource: TrainingDataSource, settings: TrainingSettings): Training =
                WordsTraining(dataSource, settings, WordsTraining.Kind.of(type))

        fun createExerciseTraining(dataSource: TrainingDataSource, settings: TrainingSettings): Training =
                WordsTraining(dataSource, settings, WordsTraining.Kind.EXERCISE)

        fun createIrregularVerbsTraining(dataSource: TrainingDataSource, settings: TrainingSettings): Training =
                WordsTraining(dataSource, settings, WordsTraining.Kind.IRREGULAR_VERBS)
    }
}
