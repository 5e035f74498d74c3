/*
 * Shows the wrong-answer title and, when an answer was typed, a message quoting it; both texts are
 * built from the fragment's arguments.
 */
package velbeno.words.training.ui.wordcardtraining

import android.os.Bundle
import android.view.View
import velbeno.words.training.R

/** The verdict on a wrong answer, with the user's answer when there was one. */
class WrongAnswerFragment : WordCardTrainingFragment() {

    override fun getTitle(): String = getString(R.string.training_answer_wrong)

    override fun onTrainingViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onTrainingViewCreated(view, savedInstanceState)
        // The typed answer is dropped when ARG_REAL_ANSWER_EMPTY is true, and missing arguments
        // give null too; bind then gets null instead of a formatted message.
        val userAnswer = arguments?.getString(ARG_USER_ANSWER)
            ?.takeUnless { arguments?.getBoolean(ARG_REAL_ANSWER_EMPTY) == true }
        WrongMessageViewHolder(view) {}
            .bind(userAnswer?.let { getString(R.string.training_answer_wrong_with_answer, it) })
    }

    companion object {
        const val ARG_REAL_ANSWER_EMPTY = "real_answer_empty"
        const val ARG_USER_ANSWER = "user_answer"
    }
}
