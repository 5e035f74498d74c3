/*
 * Runs a listening version of the typing exercise: the base TypeTrainingFragment handles typing
 * and checking, and this class adds a sound button. The SoundViewHolder is created when the view
 * is built, bound to the word and audioController on each data update, and played when content is
 * shown. The result states also change the sound picture.
 */
package velbeno.words.training.ui.mechanics

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import velbeno.words.training.R
import velbeno.words.training.ui.mechanics.widget.SoundViewHolder
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.model.UserWordLocal

class TypeAListenFragment : TypeTrainingFragment() {
    override fun getTrainingLayout(): Int {
        return R.layout.fragment_training_type_a_listen
    }

    private lateinit var soundViewHolder: SoundViewHolder

    override fun onTrainingViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onTrainingViewCreated(view, savedInstanceState)

        soundViewHolder = SoundViewHolder(view.findViewById(R.id.button_sound))

        view.findViewById<TextView>(R.id.text_message).setText(R.string.listen_anki_title)
    }

    override fun onContentShow(userWord: UserWordLocal) {
        super.onContentShow(userWord)
        // The word is played as soon as the card is shown.
        soundViewHolder.listenWord(false)
    }

    override fun onUpdateData(userWord: UserWordLocal) {
        super.onUpdateData(userWord)
        // The cast throws a ClassCastException if the word is not a MeaningWord.
        soundViewHolder.bind(userWord as MeaningWord, audioController)
    }

    override fun showAnswerIsCorrect(answer: String) {
        // A correct answer swaps the sound picture for a green check. Both outcomes disable it
        // before the base styling runs.
        requireView().findViewById<ImageView>(R.id.sound_picture).setImageResource(R.drawable.ic_checked_green_circle)
        requireView().findViewById<ImageView>(R.id.sound_picture).isEnabled = false
        super.showAnswerIsCorrect(answer)
    }

    override fun showAnswerIsWrong(answer: String) {
        requireView().findViewById<ImageView>(R.id.sound_picture).isEnabled = false
        super.showAnswerIsWrong(answer)
    }

    override fun isEngKeyboard(): Boolean = true
}
