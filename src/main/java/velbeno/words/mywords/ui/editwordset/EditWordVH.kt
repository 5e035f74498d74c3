/*
 * Binds one word row in the wordset editor. Text and translation go straight into their views.
 * Progress, known state and forget date go to a nested ProgressWordViewHolder, which draws the
 * progress layout.
 */
package velbeno.words.mywords.ui.editwordset

import android.graphics.Color
import android.view.View
import android.widget.TextView

import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.mywords.R
import velbeno.words.mywords.data.model.db.EditableWordsetWord
import velbeno.words.mywords.ui.wordsetview.viewholder.ProgressWordViewHolder

class EditWordVH(view: View, private val listener: EditWordClickListener?) :
    BaseVH<EditableWordsetWord>(view) {

    private val progressWordView: View = view.findViewById(R.id.layout_word_progress)
    private val textWord: TextView = view.findViewById(R.id.text_word)
    private val textTranslation: TextView = view.findViewById(R.id.text_translation)

    private val progressWordViewHolder = ProgressWordViewHolder(progressWordView)

    override fun bind(item: EditableWordsetWord, position: Int, payloads: Set<String>) {
        textWord.text = item.text
        // Backgrounds are reset on every bind, so a recycled row never keeps a background color
        // set elsewhere.
        textWord.setBackgroundColor(Color.TRANSPARENT)
        textTranslation.text = item.translation
        textTranslation.setBackgroundColor(Color.TRANSPARENT)
        // The editor passes a fixed false for isNextTrainingDeny, whatever the word's own state.
        progressWordViewHolder.bind(
            progress = item.progress,
            isKnown = item.isKnown,
            isNextTrainingDeny = false,
            forgetDate = item.forgetDate
        )
    }
}
