/*
 * Shows one family relative as a list row, with the full name as text and an avatar, and passes
 * row clicks to the adapter's listener. bind sends the image loader either a URL picture or a
 * picture built from the name and id.
 */
package velbeno.words.auth.ui.impersonation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import velbeno.words.auth.R
import velbeno.words.core.data.model.ImagePicture
import velbeno.words.core.data.model.NamePicture
import velbeno.words.core.data.model.auth.FamilyRelative
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.image.ImageLoader

class AccountItemVH(view: View,
                    val loader: ImageLoader)
    : BaseVH<FamilyRelative>(view) {

    override fun setListeners(view: View, onClick: ItemListener<FamilyRelative>?, onLongClick: ItemListener<FamilyRelative>?) {
        view.setOnClickListener {
            // The item is read when the click happens, so a rebound row reports the relative it
            // shows now; while item is null the click does nothing.
            item?.let { item ->
                onClick?.click(item)
            }
        }
    }

    override fun bind(item: FamilyRelative, position: Int, payloads: Set<String>) {
        val name = item.fullName()
        // Falls back to a picture built from the name when there is no avatar
        fun loadNameImage() {
            val namePicture = NamePicture(name, item.id)
            loader.showPicture(itemView.findViewById<ImageView>(R.id.avatar), namePicture)
        }

        // A null URL and a blank one such as " " both end in loadNameImage; only a non-blank URL
        // is loaded as an image.
        item.avatarUrl?.let { url ->
            if (url.isBlank()) {
                loadNameImage()
            } else {
                val imagePicture = ImagePicture(url)
                loader.showPicture(itemView.findViewById<ImageView>(R.id.avatar), imagePicture)
            }
        } ?: loadNameImage()

        itemView.findViewById<TextView>(R.id.username).text = name
    }

}
