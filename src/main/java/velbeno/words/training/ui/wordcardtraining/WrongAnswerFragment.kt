package velbeno.words.training.ui.wordcardtraining

import velbeno.words.training.R

/** The verdict on a wrong answer, with the user's answer when there was one. */
class WrongAnswerFragment : WordCardTrainingFragment() {
    override fun getTitle(): String {
        val userAnswer = arguments?.getString(ARG_USER_ANSWER)
        return if (arguments?.getBoolean(ARG_REAL_ANSWER_EMPTY) == true || userAnswer.isNullOrEmpty()) getString(R.string.training_answer_wrong)
        else getString(R.string.training_answer_wrong_with_answer, userAnswer)
    }

    companion object {
        const val ARG_REAL_ANSWER_EMPTY = "real_answer_empty"
        const val ARG_USER_ANSWER = "user_answer"
    }
}
