/*
 * Shows one recommended chat as a list row, with its title, an avatar loaded as a circle and a
 * pluralised member count. A tap on the row does not go to the adapter's click listener; it asks
 * the presenter to open the chat for the bound item's channel id and type. Long presses still go
 * to the listener passed in.
 */
package velbeno.words.punchsocial.ui.profile

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton

import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.resources
import velbeno.words.messenger.data.model.firebase.RecommendChatItem
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.punchsocial.R

open class ProfileChatVH(view: View, private val imageLoader: ImageLoader, private val presenter: PunchProfilePresenter) : BaseVH<RecommendChatItem>(view)  {
    init {
        // This runs once when the holder is created, so every bind reuses the same button icon.
        itemView.findViewById<AppCompatImageButton>(R.id.go_to_chat_button).setImageResource(R.drawable.ic_svg_go)
    }
    private val tvStreamUsername by lazy { itemView.findViewById<TextView>(R.id.tv_stream_username) }
    private val tvStreamText by lazy { itemView.findViewById<TextView>(R.id.tv_stream_text) }
    private val ivStreamAvatar by lazy { itemView.findViewById<ImageView>(R.id.iv_stream_avatar) }

    override fun setListeners(
            view: View,
            onClick: ItemListener<RecommendChatItem>?,
            onLongClick: ItemListener<RecommendChatItem>?
    ) {
        super.setListeners(view, object : ItemListener<RecommendChatItem> {
            override fun click(clicked: RecommendChatItem) {
                // The null check skips the tap when the holder has no bound item.
                item?.let {
                    presenter.openChatWithUser(ChatRoomArg(it.channelId,it.type ))
                }
            }
        }, onLongClick)
    }

    override fun bind(item: RecommendChatItem, position: Int, payloads: Set<String>) {
        tvStreamUsername.text = item.title
        // The radius is half the layout width, so a 96px wide avatar gets a 48px radius and is
        // drawn as a full circle; this needs the width to be a fixed pixel size.
        imageLoader.showPicture(ivStreamAvatar,item.image,resources.getDimensionPixelSize(R.dimen.discover_image_size_emoji), circleRadius = ivStreamAvatar.layoutParams.width / 2)
        // countMembers is passed twice: once to choose the plural form and once to fill in the
        // number shown.
        tvStreamText.text = resources.getQuantityString(R.plurals.discover_members, item.countMembers, item.countMembers)
    }
}
