package velbeno.words.training.ui.wordcardtraining

import velbeno.words.training.R

/** A new word, shown before it is asked. */
class ShowTrainingFragment : WordCardTrainingFragment() {
    override fun getTitle(): String = getString(R.string.training_new_word)

    override fun onNextClicked() {
        presenter.makeAnswerRightAndNextCard()
    }
}
