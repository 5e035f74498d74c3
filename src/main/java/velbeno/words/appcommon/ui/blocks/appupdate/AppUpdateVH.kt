/*
 * Shows the app-update block, with its picture, texts and rounded gray background all set once at
 * construction. Because of this, bind does nothing for this item. Taps bypass the list's onClick
 * and onLongClick listeners and go straight to the producer. The close view calls the producer's
 * skip, and the action button calls its update handler.
 */
package velbeno.words.appcommon.ui.blocks.appupdate

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import velbeno.uikit.color.resColor
import velbeno.uikit.ext.rectWithCorners
import velbeno.uikit.widget.UIButton
import velbeno.words.appcommon.R
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH

internal class AppUpdateVH(
    view: View,
    private val producer: AppUpdateProducer
) : BaseVH<AppUpdateUnwidgetItem>(view) {
    private val closeButton = itemView.findViewById<View>(R.id.closeButton)
    private val actionButton = itemView.findViewById<UIButton>(R.id.actionButton)

    init {
        itemView.background = itemView.rectWithCorners(
            resColor(R.color.velbeno_background_gray_light))
        val picture = itemView.findViewById<ImageView>(R.id.picture)
        val title = itemView.findViewById<TextView>(R.id.title)
        val subtitle = itemView.findViewById<TextView>(R.id.subtitle)

        picture.setImageResource(R.drawable.rocket)
        title.setText(R.string.update_banner_title)
        subtitle.setText(R.string.update_banner_desc)
        actionButton.setText(R.string.update_banner_button)
        (closeButton as? TextView)?.setText(R.string.profile_trigger_later)
    }

    override fun setListeners(
        view: View,
        onClick: ItemListener<AppUpdateUnwidgetItem>?,
        onLongClick: ItemListener<AppUpdateUnwidgetItem>?
    ) {
        closeButton.setOnClickListener { producer.onSkipBlock() }
        actionButton.setOnClickListener { producer.onClickUpdateApp() }
    }

    override fun bind(item: AppUpdateUnwidgetItem, position: Int, payloads: Set<String>) {
    }
}
