/*
 * Shows an "+ Add" chip that reuses the interest chip layout. It is styled once when created and
 * sends its tap to the presenter's add-screen action.
 */
package velbeno.words.core.ui.sharedview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import velbeno.words.core.R
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.ButtonPart
import velbeno.words.core.util.ui.setTextColorRes
import velbeno.words.core.util.ui.viewShow

class AddInterestVH(view: View, private val presenter: InterestChipPresenter?) : BaseVH<ButtonPart>(view) {

    private val icon by lazy { itemView.findViewById<ImageView>(R.id.icon) }
    private val title by lazy { itemView.findViewById<TextView>(R.id.title) }

    /**
     * Styling happens here rather than in bind because a ButtonPart supplies nothing to display.
     * The icon is hidden and the title gets fixed text and color.
     */
    init {
        icon.viewShow(false)
        title.text = "+ Add"
        itemView.setBackgroundResource(R.drawable.chip_interest_add_bg)
        title.setTextColorRes(R.color.velbeno_primary)
    }

    override fun setListeners(
        view: View,
        onClick: ItemListener<ButtonPart>?,
        onLongClick: ItemListener<ButtonPart>?
    ) {
        // The onClick supplied by the adapter is dropped and replaced, and only onLongClick is
        // passed through. If the presenter is null, a tap does nothing.
        super.setListeners(view, object : ItemListener<ButtonPart> {
            override fun click(it: ButtonPart) {
                presenter?.openAddScreen()
            }
        }, onLongClick)
    }

    override fun bind(item: ButtonPart, position: Int, payloads: Set<String>) {
    }
}
