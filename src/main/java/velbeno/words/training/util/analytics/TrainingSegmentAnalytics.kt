package velbeno.words.training.util.analytics

import velbeno.words.core.util.analytics.SlaResult

/**
 * The training events that the word card, the mechanics and the start buttons report.
 */
interface TrainingSegmentAnalytics {
    fun slaWordcardShown(wordCardId: Int)

    fun slaWordcardLoadingCompleted(wordCardId: Int, result: SlaResult, errorCode: Int)

    fun slaTrainingWordcardLoadingCompletedWithError(itemId: Long, errorCode: Int)

    fun trainingClickedStartButton(mode: WordsTrainingMode, page: TrainingScreenKey)

    fun trainingResultsScreen()
}
