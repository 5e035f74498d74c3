/*
 * A typing mechanic that plays the phrase instead of showing it. On each card the sound button is
 * bound to the word and the shared audio controller. Once the card is shown, the sound plays,
 * after the answer field has taken the focus.
 */
package velbeno.words.training.ui.mechanics

import android.os.Bundle
import android.view.View
import android.widget.TextView
import velbeno.words.training.R
import velbeno.words.training.ui.mechanics.widget.SoundViewHolder
import velbeno.words.words_data.data.model.UserWordLocal

/** Type the phrase that is heard. */
class TypeAListenPhraseTrainingFragment : TypeTrainingFragment() {

    /**
     * It is created when the view is created and bound again for each card in onUpdateData.
     */
    private lateinit var soundViewHolder: SoundViewHolder

    override fun getTrainingLayout(): Int = R.layout.fragment_training_type_a_listen

    override fun onTrainingViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first, so the answer field and its check listeners are set up before this
        // screen adds its own views.
        super.onTrainingViewCreated(view, savedInstanceState)
        soundViewHolder = SoundViewHolder(view.findViewById(R.id.button_sound))
        view.findViewById<TextView>(R.id.text_message).setText(R.string.listen_anki_title)
    }

    override fun onUpdateData(userWord: UserWordLocal) {
        super.onUpdateData(userWord)
        // showContent calls onUpdateData before onContentShow, so the holder already has this word
        // when listenWord runs.
        soundViewHolder.bind(userWord, audioController)
    }

    override fun onContentShow(userWord: UserWordLocal) {
        super.onContentShow(userWord)
        // super.onContentShow has already focused the field and asked for the keyboard.
        soundViewHolder.listenWord(false)
    }

    /**
     * This makes KeyboardTrainingFragment set an English input hint locale on the answer field.
     */
    override fun isEngKeyboard(): Boolean = true
}
