/*
 * Shows languages as rows with radio buttons and tracks the single selected row by its position in
 * items. setLanguages turns a Language into its index, and getSelectedLanguage turns the index
 * back into a Language. It returns null when nothing matched or the index is out of range.
 * Clicking a row moves the selection and redraws every row, so only one radio button stays
 * checked.
 */
package velbeno.words.settings.ui.languageselect

import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import velbeno.words.core.domain.account.Language
import velbeno.words.core.ui.recycler.adapters.SimpleBaseAdapter
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.settings.R

class LanguagesAdapter : SimpleBaseAdapter<Language, LanguagesAdapter.LanguageVH>() {
    private var selectedLanguage: Int? = null

    fun setLanguages(languages: List<Language>, selectedLanguage: Language) {
        setItems(languages)
        // The lookup runs after setItems, so the index refers to the new list. A language missing
        // from that list gives null, and no row is checked.
        this.selectedLanguage = getLanguageIndex(selectedLanguage)
        notifyDataSetChanged()
    }

    fun getSelectedLanguage(): Language? = getLanguageByIndex(selectedLanguage)

    override fun getHolder(view: View): LanguageVH = LanguageVH(view)

    override fun getLayoutId(): Int = R.layout.item_language

    private fun getLanguageByIndex(index: Int?) = index?.let(items::getOrNull)

    internal fun getLanguageIndex(language: Language): Int? {
        // Compares with equals and returns the first match, so a later duplicate is never
        // selected.
        items.forEachIndexed { index, item ->
            if (item == language) {
                return index
            }
        }
        return null
    }

    inner class LanguageVH(
        view: View
    ) : BaseVH<Language>(view) {
        private val radioButton: RadioButton = view.findViewById(R.id.lang_radio_button)
        private val originalNameText: TextView = view.findViewById(R.id.text_original_name)
        private val translatedNameText: TextView = view.findViewById(R.id.text_translated_name)

        override fun setListeners(
            view: View,
            onClick: ItemListener<Language>?,
            onLongClick: ItemListener<Language>?
        ) {
            super.setListeners(view, onClick, onLongClick)
            // Clicking a row selects its language
            itemView.setOnClickListener {
                // adapterPosition can be -1 while the adapter is updating. In that case getOrNull
                // makes getSelectedLanguage return null.
                selectedLanguage = adapterPosition
                notifyDataSetChanged()
            }
        }

        override fun bind(item: Language, pos: Int, payloads: Set<String>) {
            originalNameText.text = item.originalName
            translatedNameText.text = item.englishName
            radioButton.isChecked = selectedLanguage == pos
            // Left non-clickable so a tap reaches the row listener and the checked state always
            // follows selectedLanguage.
            radioButton.isClickable = false
        }
    }
}
