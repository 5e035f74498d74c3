package velbeno.words.training.ui.view

import velbeno.words.logic.training.MyWordsTrainingType

/** Starts the training that the user picked on a TrainingButton. */
interface TrainingButtonPresenter {
    fun onTrainingClicked(trainingType: MyWordsTrainingType)
}
