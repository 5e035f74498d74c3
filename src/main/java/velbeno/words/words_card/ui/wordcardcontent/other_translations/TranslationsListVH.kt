/*
 * Shows the other-translations block: a heading and a nested staggered grid of translation cards.
 * WordCardAutoParam sets the grid's column count and card spacing from the context. All views are
 * set up once in init. Click handlers go straight to the inner adapter, so each bind only swaps
 * the adapter's list.
 */
package velbeno.words.words_card.ui.wordcardcontent.other_translations

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import velbeno.words.core.ui.recycler.decorations.GridMarginItemDecoration
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.ui.firstLetterCaps
import velbeno.words.core.util.ui.getContext
import velbeno.words.words_card.R
import velbeno.words.words_card.ui.recycler.WordCardAutoParam

internal class TranslationsListVH(
    view: View,
    onClickOpen: (OtherTranslationUiItem) -> Unit,
    onClickAddWord: (OtherTranslationUiItem) -> Unit
) : BaseVH<OtherTranslations>(view){
    private val transcriptionsAdapter = OtherTranslationsAdapter(onClickOpen, onClickAddWord)

    init {
        itemView.findViewById<AppCompatTextView>(R.id.tv_meaning).apply {
            // The heading comes from the frequency_title string with its first letter capitalized,
            // not from the bound item.
            text = this@TranslationsListVH.getContext().getString(R.string.frequency_title).firstLetterCaps()
        }
        itemView.findViewById<RecyclerView>(R.id.recycler).apply {
            val autoParam = WordCardAutoParam(context)
            layoutManager = StaggeredGridLayoutManager(autoParam.cardInRowCount, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(GridMarginItemDecoration(autoParam.spaceBetweenCard))
            // Change animations are turned off on the next line. An item updated in place, such as
            // one toggling progress, then redraws without the default cross-fade.
            setHasFixedSize(true)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            adapter = transcriptionsAdapter
        }
    }

    /**
     * Payloads and position are ignored, and every bind replaces the adapter's whole list.
     */
    override fun bind(item: OtherTranslations, position: Int, payloads: Set<String>) {
        transcriptionsAdapter.setItems(item.transcriptions)
    }
}
