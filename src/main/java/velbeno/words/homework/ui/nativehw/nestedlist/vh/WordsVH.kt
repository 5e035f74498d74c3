/*
 * Row holder for a String item whose clicks go to the constructor's wordsCallback, with no
 * long-click listener.
 */
package velbeno.words.homework.ui.nativehw.nestedlist.vh

import android.view.View

import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH

class WordsVH(
        view: View,
        private val wordsCallback: ItemListener<String>?
) : BaseVH<String>(view) {
    override fun setListeners(view: View, onClick: ItemListener<String>?, onLongClick: ItemListener<String>?) {
        super.setListeners(view, wordsCallback, null)
    }

    /**
     * Binding leaves the views untouched, so the row shows only what its layout defines.
     */
    override fun bind(item: String, position: Int, payloads: Set<String>) {}

}
