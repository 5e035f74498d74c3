/*
 * Binds a ButtonPart's label onto the layout's UIButton and sends clicks to the listener given at
 * construction, not to the item listeners.
 */
package velbeno.words.core.ui.unwidget

import android.view.View
import velbeno.uikit.widget.UIButton
import velbeno.words.core.R
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH

/**
 * Базовая вью-холдер кнопочной части
 *
 * @see ButtonPart
 */
open class ButtonVH(view: View, private val clickListener: View.OnClickListener? = null): BaseVH<Any>(view) {

    protected val button = view.findViewById<UIButton>(R.id.button)

    /**
     * The onClick and onLongClick item listeners are ignored; a null clickListener leaves the
     * button without a click handler.
     */
    override fun setListeners(view: View, onClick: ItemListener<Any>?, onLongClick: ItemListener<Any>?) {
        button.setOnClickListener(clickListener)
    }

    override fun bind(item: Any, position: Int, payloads: Set<String>) {
        if (item is ButtonPart) {
            // textId wins when both are set; if both are null the button keeps its previous text.
            if (item.textId != null) {
                button.setText(item.textId)
            } else if (item.text != null) {
                button.text = item.text
            }
        }
    }
}
