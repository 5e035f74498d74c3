package velbeno.words.training.ui.wordcardtraining

import velbeno.words.training.R

/** The verdict on a right answer. */
class RightAnswerFragment : WordCardTrainingFragment() {
    override fun getTitle(): String = getString(R.string.training_answer_right)
}
