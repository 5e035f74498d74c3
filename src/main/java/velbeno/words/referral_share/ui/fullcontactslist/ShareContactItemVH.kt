/*
 * Shows one contact row with a text avatar, the contact's name and an invite button. The button's
 * label and enabled state depend on whether the contact is already invited, and a tap on it passes
 * the bound item to the given click listener.
 */
package velbeno.words.referral_share.ui.fullcontactslist

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import velbeno.uikit.widget.UIButton
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.referral_share.R
import velbeno.words.referral_share.data.models.ShareContactItem

class ShareContactItemVH(view: View, private val loader: ImageLoader) : BaseVH<ShareContactItem>(view) {

    private val btnInvite: UIButton by lazy { itemView.findViewById<UIButton>(R.id.btn_invite) }


    override fun setListeners(view: View, clickListener: ItemListener<ShareContactItem>?, longClickListener: ItemListener<ShareContactItem>?) {
        // The holder's item is read at click time, so a recycled row reports whatever it was last
        // bound to, and a click before any bind does nothing.
        itemView.findViewById<UIButton>(R.id.btn_invite).setOnClickListener { item?.let { clickListener?.click(it) } }
    }

    override fun bind(item: ShareContactItem, position: Int, payloads: MutableSet<String>) {
        (item.name?.hashCode() ?: 0).let { loader.showTextDrawableTo(itemView.findViewById<ImageView>(R.id.iv_avatar), it, item.name) }
        itemView.findViewById<AppCompatTextView>(R.id.tv_username).text = item.name

        btnInvite.isEnabled = item.haveAction()

        // This runs after the haveAction() assignment, so an invited contact's button stays
        // disabled even when haveAction() is true.
        if (!item.isInvited) {
            itemView.findViewById<UIButton>(R.id.btn_invite).setText(R.string.invite_title)
        } else {
            itemView.findViewById<UIButton>(R.id.btn_invite).setText(R.string.already_with_us)
            itemView.findViewById<UIButton>(R.id.btn_invite).isEnabled = false
        }
    }
}
