/*
 * Runs the word-tap translation exercise. setupWithPayload stores the exercise model from the
 * payload and sends the word, image and options to the view. A tapped option is then graded,
 * reported through MechanicResultCmd and answered with a continue button. Later methods read the
 * stored model and fall back to empty text or false while it is null.
 */
package velbeno.words.selfstudy.ui.course.word.tap

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicResultCmd
import velbeno.words.selfstudy.data.model.mechanics.Option
import velbeno.words.selfstudy.data.model.mechanics.WordTapTranslate
import velbeno.words.selfstudy.ui.course.base.BaseExercisePresenter
import velbeno.words.selfstudy.util.ext.findFirstLatinString

@InjectViewState
class WordTapTranslatePresenter @Inject constructor() : BaseExercisePresenter<WordTapTranslateView>() {

    private var wordTapTranslate: WordTapTranslate? = null

    override val titleFromModel: String?
        get() = wordTapTranslate?.title

    fun onClickContinue() {
        out(MechanicResultCmd(result))
    }

    override fun setupWithPayload(pl: MechanicNavigationPayload) {
        super.setupWithPayload(pl)

        // Any other data type returns early and leaves the stored model and the view unchanged.
        // payload is read only after the super call has run.
        val wordTapTranslate = payload?.data as? WordTapTranslate ?: return
        this.wordTapTranslate = wordTapTranslate

        val word = wordTapTranslate.word ?: ""
        val image = wordTapTranslate.image
        val options = wordTapTranslate.options?.filterNotNull() ?: emptyList()

        viewState.updateData(word, image, options)
    }

    fun onAnsweredSelected(item: Option) {
        val correctTranslation = wordTapTranslate?.word ?: ""
        val correctAnswer = wordTapTranslate?.options?.filterNotNull()
                    ?.firstOrNull { it.isCorrect == true }
                    ?.answer ?: ""
        // For word "cat" and correct answer "gato" this gives "cat - gato". With no correct option
        // it gives "cat - ".
        val translateVoiceOver = correctTranslation + " - " + correctAnswer
        // A null flag counts as a wrong answer.
        val isCorrect = item.isCorrect ?: false
        onCheckFinished(isCorrect)
        out(MechanicResultCmd(result))
        val customAnswerVoiceOver = wordTapTranslate?.customAnswer?.getCustomVoiceOver(isCorrect)
        // A non-blank custom voice-over is announced in place of the default one.
        val continueVoiceOver = if (!customAnswerVoiceOver.isNullOrBlank()) {
            customAnswerVoiceOver
        } else {
            listOf(correctTranslation, correctAnswer).findFirstLatinString()
        }

        // The chosen voice-over goes in as voiceOverText, and the "word - answer" line goes in as
        // text.
        viewState.showContinueButton(continueVoiceOver, translateVoiceOver, isCorrect)
    }

    fun getCustomContinueText(): String {
        return wordTapTranslate?.customAnswer?.customContinueText.orEmpty()
    }

    fun hasCustomContinueText(): Boolean {
        // This is true even for an empty text, which getCustomContinueText then returns unchanged.
        return wordTapTranslate?.customAnswer?.customContinueText != null
    }

}
