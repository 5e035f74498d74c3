/*
 * Declares the commands the speech training screen accepts on top of the base training view. By
 * default only the latest call of each command is kept for replay to a reattached view.
 * spellCorrect and spellFailed are one-shot, so a recreated view does not receive the verdict
 * twice.
 */
package velbeno.words.training.ui.mechanics.speech

import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.training.ui.base.BaseTrainingMechanicsView
import velbeno.words.words_data.data.model.UserWordLocal

@StateStrategyType(AddToEndSingleStrategy::class)
interface SpeechView : BaseTrainingMechanicsView {

    companion object {
        const val SPEECH_LOADER = "SPEECH_LOADER"
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun spellCorrect(userWord: UserWordLocal)
    fun spellIncorrect()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun spellFailed()
    fun showSpeechTimeout()
    fun showOtherError(value: Exception)
    fun closeVoiceTraining()
    fun showTurnOnVoice()
    fun showOtherRecognizeException(errorCode: Int)
    fun showDisableTrainingButton()
}
