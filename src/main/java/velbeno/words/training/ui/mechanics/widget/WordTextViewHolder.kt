package velbeno.words.training.ui.mechanics.widget

import android.view.View
import android.widget.TextView
import velbeno.words.training.R
import velbeno.words.words_data.data.model.MeaningWord

/**
 * The word of a card (the view itself or its text_word). A quiz or puzzle asks for the word, so it
 * shows the translation; otherwise the word is shown with its translation under it, if the
 * layout has one.
 */
class WordTextViewHolder(view: View) {

    private val wordView: TextView = view.findViewById(R.id.text_word) ?: view as TextView
    private val translationView: TextView? = view.findViewById(R.id.text_translation)

    fun bind(userWord: MeaningWord, isQuizOrPuzzle: Boolean) {
        if (isQuizOrPuzzle) {
            wordView.text = userWord.translation
            translationView?.visibility = View.GONE
        } else {
            wordView.text = userWord.text
            translationView?.text = userWord.translation
            translationView?.visibility = View.VISIBLE
        }
    }
}
