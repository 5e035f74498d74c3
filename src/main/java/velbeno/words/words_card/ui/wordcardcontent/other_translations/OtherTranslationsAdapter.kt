/*
 * Lists the other translations of the card's word in the item_word_card_other_translation layout,
 * and hands every row's holder the open and add-word callbacks given to the adapter.
 */
package velbeno.words.words_card.ui.wordcardcontent.other_translations

import android.view.View
import velbeno.words.core.ui.recycler.adapters.SimpleBaseAdapter
import velbeno.words.words_card.R

internal class OtherTranslationsAdapter(
    private val onClickOpen: (OtherTranslationUiItem) -> Unit,
    private val onClickAddWord: (OtherTranslationUiItem) -> Unit
) : SimpleBaseAdapter<OtherTranslationUiItem, OtherTranslationViewHolder>() {

    override fun getLayoutId(): Int = R.layout.item_word_card_other_translation

    override fun getHolder(view: View) = OtherTranslationViewHolder(view, onClickOpen, onClickAddWord)
}
