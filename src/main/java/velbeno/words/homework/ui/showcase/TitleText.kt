/*
 * View holder that writes a showcase entity's title into one TextView, which is looked up by id on
 * first use.
 */
package velbeno.words.homework.ui.showcase

import android.view.View
import android.widget.TextView
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.homework.R
import velbeno.words.homework.data.model.HomeWorkShowcaseEntity

class TitleText(
    view: View
) : BaseVH<HomeWorkShowcaseEntity>(view) {

    private val text by lazy { view.findViewById<TextView>(R.id.title) }

    override fun bind(item: HomeWorkShowcaseEntity, position: Int, payloads: Set<String>) {
        // A non-null titleRes string resource is shown; the subtitle is used only when titleRes is
        // null, because setText returns Unit and never triggers the elvis branch.
        item.titleRes?.let { text.setText(it) } ?: text.setText(item.subtitle)
    }
}
