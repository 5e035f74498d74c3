/*
 * Binds a ViewableWord into a checkable row. Selection lives outside the holder: it is read
 * through isSelected and written through onChecked, so a recycled row always shows the current
 * state for its word. Both listeners are set again on each bind so they capture the current word's
 * meaningId.
 */
package velbeno.words.mywords.ui.choosefromwordset

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.mywords.R
import velbeno.words.mywords.data.model.db.EditableWordsetWord
import velbeno.words.mywords.ui.wordsetview.viewholder.ProgressWordViewHolder
import velbeno.words.words_data.data.model.ViewableWord

/** A word with its check box; a tap anywhere on the row checks or unchecks it. */
class ViewableWordVH(
    view: View,
    private val withProgress: Boolean,
    private val isSelected: (Long) -> Boolean,
    private val onChecked: (Long, Boolean) -> Unit
) : BaseVH<ViewableWord>(view) {

    private val checkBox: CheckBox = view.findViewById(R.id.word_checkbox)
    private val textWord: TextView = view.findViewById(R.id.text_word)
    private val textTranslation: TextView = view.findViewById(R.id.text_translation)
    private val progressView: View = view.findViewById(R.id.layout_word_progress)
    private val progressWordViewHolder = ProgressWordViewHolder(progressView)

    override fun bind(item: ViewableWord, position: Int, payloads: Set<String>) {
        textWord.text = item.text
        textTranslation.text = item.translation
        // The old listener is removed first, so restoring the checked state of a recycled row does
        // not report a change, neither for this word nor for the row's previous word.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = isSelected(item.meaningId)
        checkBox.setOnCheckedChangeListener { _, checked -> onChecked(item.meaningId, checked) }
        // toggle fires the check listener set just above, so a tap on the row reports through
        // onChecked just like a tap on the box.
        itemView.setOnClickListener { checkBox.toggle() }
        val word = item as? EditableWordsetWord
        // Progress is shown only when it is requested and the word is an EditableWordsetWord, the
        // type whose progress fields are read below.
        progressView.visibility = if (withProgress && word != null) View.VISIBLE else View.GONE
        word?.let { progressWordViewHolder.bind(it.progress, it.isKnown, false, it.forgetDate) }
    }
}
