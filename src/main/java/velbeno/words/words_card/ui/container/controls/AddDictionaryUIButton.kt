/*
 * Text button that reflects a word's dictionary state. While the word is NEW it is an enabled
 * "add" button, and once the word is in progress or learned it becomes a disabled, differently
 * styled label.
 */
package velbeno.words.words_card.ui.container.controls

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import velbeno.words.core.data.model.WordLearningStatus
import velbeno.words.words_card.R

/**
 * The word's place in my dictionary: an "add" button while it is new, then a label of its state.
 */
class AddDictionaryUIButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        // Starts in the NEW look, so the button is usable and styled before any status arrives.
        renderDictionaryState(WordLearningStatus.NEW)
    }

    fun renderDictionaryState(status: WordLearningStatus) {
        // The when covers every WordLearningStatus, so a new enum constant would be a compile
        // error here.
        setText(
            when (status) {
                WordLearningStatus.NEW -> R.string.word_card_add_to_dictionary
                WordLearningStatus.IN_PROGRESS -> R.string.word_card_in_dictionary
                WordLearningStatus.LEARNED -> R.string.word_card_learned
            }
        )
        // Only NEW leaves the button clickable. The background and text colour below are chosen
        // from isEnabled, so they always change together with it.
        isEnabled = status == WordLearningStatus.NEW
        setBackgroundResource(if (isEnabled) R.drawable.word_card_button_bg else R.drawable.word_card_button_done_bg)
        setTextColor(ContextCompat.getColor(context, if (isEnabled) R.color.words_background else R.color.words_text))
    }
}
