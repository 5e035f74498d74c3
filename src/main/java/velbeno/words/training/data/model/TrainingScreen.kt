package velbeno.words.training.data.model

import velbeno.words.logic.model.WordCard

/** What the training screen shows next: a word card, or the end of the training. */
sealed class TrainingScreen {
    data class Card(val wordCard: WordCard) : TrainingScreen()

    /** No cards are left; [cancelled] when the user stopped the training. */
    data class Finish(val cancelled: Boolean) : TrainingScreen()
}
