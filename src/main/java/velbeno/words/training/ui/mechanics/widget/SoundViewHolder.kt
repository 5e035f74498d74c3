package velbeno.words.training.ui.mechanics.widget

import android.view.View
import velbeno.words.training.R
import velbeno.words.words_data.data.audio.AudioController
import velbeno.words.words_data.data.model.ViewableWord

/**
 * The sound button of a card (the view itself or its button_sound): a tap pronounces the word
 * again.
 */
class SoundViewHolder(soundButton: View) {

    private val button: View = soundButton.findViewById(R.id.button_sound) ?: soundButton
    private var word: ViewableWord? = null
    private var audioController: AudioController? = null

    fun bind(userWord: ViewableWord, audioController: AudioController) {
        this.word = userWord
        this.audioController = audioController
        button.setOnClickListener { listenWord(userInitiated = true) }
    }

    /** A tap forces the word to be pronounced again; a card that opens asks for it once. */
    fun listenWord(userInitiated: Boolean) {
        val word = word ?: return
        audioController?.pronounce(word, userInitiated)
    }
}
