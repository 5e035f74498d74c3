/*
 * Adapter for example rows. It inflates item_transcription for every holder and forwards a row
 * click to the constructor's listener as the clicked PlayableExampleUIItem.
 */
package velbeno.words.words_card.ui.wordcardcontent.transcription

import android.view.View

import velbeno.words.core.ui.recycler.adapters.SimpleBaseAdapter
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.words_card.R

class ExamplesAdapter(
        private val listener: (PlayableExampleUIItem) -> Unit
) : SimpleBaseAdapter<PlayableExampleUIItem, ExampleViewHolder>() {

    override fun getLayoutId(): Int = R.layout.item_transcription

    override fun getHolder(view: View): ExampleViewHolder = ExampleViewHolder(view).apply {
        setListeners(
                view,
                ItemListener {
                    // The item handed to ItemListener is cast back to the type this adapter holds.
                    listener(it as PlayableExampleUIItem)
                },
                null
        )
    }

    /**
     * Every position reports view type 2, so all rows share one holder type.
     */
    override fun getItemViewType(position: Int): Int = 2
}
