/*
 * Shows the TranscriptionUIItem that TranscriptionProducer emits in the
 * widget_word_card_transcription layout. The item is bound through TranscriptionVH, which receives
 * the injected AudioController.
 */
package velbeno.words.words_card.ui.wordcardcontent.transcription

import android.view.View
import javax.inject.Inject
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.SimpleUnwidget
import velbeno.words.words_card.R
import velbeno.words.words_card.data.model.ui.TranscriptionUIItem
import velbeno.words.words_data.data.audio.AudioController

/**
 * The card's transcription, part of speech, definition, irregular forms and examples.
 */
class TranscriptionUnwidget @Inject constructor(
    private val audioController: AudioController
) : SimpleUnwidget<TranscriptionProducer, TranscriptionUIItem>() {

    /**
     * Picks this widget's items by type out of the card's mixed content list.
     */
    override fun checkType(item: Any): Boolean = item is TranscriptionUIItem

    override fun layoutId() = R.layout.widget_word_card_transcription

    override fun createVH(view: View): BaseVH<TranscriptionUIItem> = TranscriptionVH(view, audioController)
}
