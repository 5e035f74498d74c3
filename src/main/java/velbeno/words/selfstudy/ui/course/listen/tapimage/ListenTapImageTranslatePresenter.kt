/*
 * Drives a listening exercise where the user hears a phrase and taps one of several images.
 * setupWithPayload stores the ListenTapImageTranslate model and pushes its phrase and images to
 * the view. onClickCheck then grades the tapped image, reports the result through out and shows a
 * feedback balloon. A saved selection is replayed on every attachView, and disableAudioExercises
 * records a blocking time in preferences.
 */
package velbeno.words.selfstudy.ui.course.listen.tapimage

import moxy.InjectViewState
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicResultCmd
import velbeno.words.selfstudy.data.model.mechanics.ListenTapImageTranslate
import velbeno.words.selfstudy.data.model.mechanics.OptionImage
import velbeno.words.selfstudy.data.preferences.SelfStudyPreferences
import velbeno.words.selfstudy.ui.course.base.BaseExercisePresenter
import velbeno.words.selfstudy.util.ext.findFirstLatinString

@InjectViewState
class ListenTapImageTranslatePresenter(private val prefs: SelfStudyPreferences): BaseExercisePresenter<ListenTapImageTranslateView>() {

    override val titleFromModel: String?
        get() = listenTapImageTranslate?.title

    fun needHideCaption() = listenTapImageTranslate?.needHideCaption ?: false

    private var listenTapImageTranslate: ListenTapImageTranslate? = null

    fun onClickCheck(answer: String) {
        val phrase = listenTapImageTranslate?.phraseForListening ?: ""

        val clickedImage = listenTapImageTranslate
                ?.optionImages
                ?.filterNotNull()
                ?.first { it.answer == answer } ?: return

        val correct = clickedImage.isCorrect ?: false

        val customAnswer = listenTapImageTranslate?.customAnswer
        val customVoiceover = customAnswer?.getCustomVoiceOver(correct)
        // When there is no custom voiceover, the text comes from findFirstLatinString over the
        // phrase and then the tapped answer, in that order.
        val voiceover = customVoiceover ?: listOf(phrase, clickedImage.answer ?: "").findFirstLatinString()

        onCheckFinished(correct)
        out(MechanicResultCmd(result))

        viewState.showBalloon(voiceover,
                customAnswer?.getCustomAnswer(correct) ?: listenTapImageTranslate?.phraseForListening ?: "",
                correct)
    }

    override fun setupWithPayload(pl: MechanicNavigationPayload) {
        super.setupWithPayload(pl)

        // Data of any other type leaves the model null, so onClickCheck then does nothing.
        payload?.data?.let { data ->
            if (data is ListenTapImageTranslate) {
                listenTapImageTranslate = data
                viewState.setTTSText(data.phraseForListening ?: "")
                viewState.updateImages(data.optionImages?.filterNotNull() ?: emptyList())
            }
        }
    }

    // When screen rotation, we need to restore selection
    private var savedSelection: OptionImage? = null

    override fun attachView(view: ListenTapImageTranslateView) {
        super.attachView(view)
        // Runs on every attach, so a selection saved before rotation is shown again on the new
        // view.
        savedSelection?.let { viewState.restoreSelection(it) }
    }

    fun disableAudioExercises() {
        logDNormal("SelfStudy", "cannot listen from ${System.currentTimeMillis()}")
        viewState.disableInput()
        prefs.mechanicsBlockingTime = System.currentTimeMillis()

        viewState.showAudioDisabledBalloon(true)
    }

    fun saveSelectedItem(it: OptionImage) {
        savedSelection = it
    }
}
