/*
 * Shows a "more" button that, when tapped, is replaced by a progress bar until the adapter clears
 * the flag. A tap sets showProgress on the bound HomeWorkShowcaseButtonEntity, calls the given
 * listener and swaps visibility. bind reapplies the same flag, so recycled holders show the right
 * view.
 */
package velbeno.words.homework.ui.showcase

import android.view.View
import android.widget.ProgressBar

import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.unwidget.ButtonVH
import velbeno.words.core.util.ui.viewShow
import velbeno.words.homework.R
import velbeno.words.homework.data.model.HomeWorkShowcaseButtonEntity

internal class ButtonWithProgressVH(
        view: View,
        val clickListener: View.OnClickListener?
) : ButtonVH(view, null) {

    private val progress_bar = view.findViewById<ProgressBar>(R.id.progress_bar)

    override fun setListeners(view: View, onClick: ItemListener<Any>?, onLongClick: ItemListener<Any>?) {
        button.setOnClickListener {
            (item as HomeWorkShowcaseButtonEntity).showProgress = true
            clickListener?.onClick(it)
            updateViews(item as HomeWorkShowcaseButtonEntity)
        }
    }

    override fun bind(item: Any, position: Int, payloads: Set<String>) {
        super.bind(item, position, payloads)
        if (item is HomeWorkShowcaseButtonEntity) {
            updateViews(item)
        }
    }

    private fun updateViews(item: HomeWorkShowcaseButtonEntity) {
        button.viewShow(!item.showProgress)
        progress_bar.viewShow(item.showProgress)
    }
}
