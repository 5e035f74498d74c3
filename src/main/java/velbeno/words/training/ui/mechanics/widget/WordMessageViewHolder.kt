package velbeno.words.training.ui.mechanics.widget

import android.view.View
import android.widget.TextView
import velbeno.words.training.R
import velbeno.words.words_data.data.model.MeaningWord

/**
 * The header of a card: the task in text_message and the word asked about in text_word_message. A card
 * that asks for the word shows its translation as it is; one that asks for the translation shows
 * the word, capitalised.
 */
open class WordMessageViewHolder(view: View, title: String) {

    private val wordView: TextView = view.findViewById(R.id.text_word_message)

    init {
        view.findViewById<TextView>(R.id.text_message).text = title
    }

    fun bind(userWord: MeaningWord, ignoreCapitalization: Boolean) {
        wordView.text = if (ignoreCapitalization) {
            userWord.translation
        } else {
            userWord.text.orEmpty().replaceFirstChar { it.uppercase() }
        }
    }
}
