package velbeno.words.training.coordinators

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import javax.inject.Inject
import velbeno.words.training.ui.base.BaseTrainingFragment
import velbeno.words.training.ui.wordcardtraining.RightAnswerFragment
import velbeno.words.training.ui.wordcardtraining.WrongAnswerFragment

/**
 * Makes the verdict screens of a card: the right one, and the wrong one with the user's answer,
 * if any ([realAnswerEmpty]: the user gave none, as on a skip).
 */
class TrainingAnswerProviderImpl @Inject constructor() {

    fun createRightAnswerFragment(meaningId: Long): Fragment = RightAnswerFragment().apply {
        arguments = bundleOf(BaseTrainingFragment.ARG_MEANING_ID to meaningId)
    }

    fun createWrongAnswerFragment(meaningId: Long, realAnswerEmpty: Boolean, userInput: String? = null): Fragment =
        WrongAnswerFragment().apply {
            arguments = bundleOf(
                BaseTrainingFragment.ARG_MEANING_ID to meaningId,
                WrongAnswerFragment.ARG_REAL_ANSWER_EMPTY to realAnswerEmpty,
                WrongAnswerFragment.ARG_USER_ANSWER to userInput
            )
        }
}
