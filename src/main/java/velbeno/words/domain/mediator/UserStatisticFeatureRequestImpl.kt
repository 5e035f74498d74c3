/*
 * Turns the statistics screen's requests into navigation through the router: training on difficult
 * or forgotten words, the cards of the difficult words, and the list of learned words. It holds no
 * state; each method builds a screen and opens it.
 */
package velbeno.words.domain.mediator

import javax.inject.Inject
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.logic.training.MyWordsTrainingType
import velbeno.words.mywords.ui.wordsstatistic.WordsStatisticWordsTypeScreen
import velbeno.words.training.data.model.TrainingParams
import velbeno.words.training.ui.TrainingScreen
import velbeno.words.userstatistic.UserStatisticFeatureRequest
import velbeno.words.words_card.ui.container.single.SingleCardContainerScreen
import velbeno.words.words_data.data.model.StatisticWordsType

/**
 * Connects the statistics to the training, the word cards and my learned words.
 */
class UserStatisticFeatureRequestImpl @Inject constructor(
    private val router: MvpRouter
) : UserStatisticFeatureRequest {

    override fun startTrainingDifficult(ids: List<Long>) {
        // The difficult words are trained as an explicit list of meaning ids, in REGULAR mode.
        router.navigateTo(TrainingScreen(TrainingParams.MeaningsWordsTraining(ids, MyWordsTrainingType.REGULAR)))
    }

    /** The cards of all the difficult words, from the first. */
    override fun openDifficultWords(ids: List<Long>) {
        // An empty id list opens nothing. Otherwise the card of the first id is shown with the
        // whole list; for example, ids [7, 3, 9] open on 7.
        ids.firstOrNull()?.let { router.navigateTo(SingleCardContainerScreen(it, meaningIds = ids)) }
    }

    override fun startTrainingForgotten() {
        // Forgotten words need no ids; the training screen gets only the REPETITION type.
        router.navigateTo(TrainingScreen(MyWordsTrainingType.REPETITION))
    }

    override fun openLearnedWords() {
        router.navigateTo(WordsStatisticWordsTypeScreen(StatisticWordsType.LEARNED_WORDS))
    }
}
