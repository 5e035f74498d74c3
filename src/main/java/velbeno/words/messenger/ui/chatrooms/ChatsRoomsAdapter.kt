/*
 * Shows the tab's mixed row list as four row kinds. Each item's class picks a type, and the type
 * picks a layout and a view holder. Clicks on the banner, its close button, a discover line or a
 * chat go to the Listener. The listener is read when the click happens, so one set after the
 * holders are made still gets those clicks.
 */
package velbeno.words.messenger.ui.chatrooms

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import javax.inject.Inject
import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.messenger.R
import velbeno.words.messenger.data.model.DiscoverItemUiModel
import velbeno.words.messenger.data.model.firebase.RecommendChatItem
import velbeno.words.messenger.data.model.ui.Banner
import velbeno.words.messenger.data.models.StreamRoomItem
import velbeno.words.messenger.domain.users.ChatUsersRepo
import velbeno.words.messenger.ui.chatrooms.adapter.StreamRoomVhPunch
import velbeno.words.messenger.ui.unwidget.TextDivider
import velbeno.words.messenger.ui.unwidget.TextDividerVH
import velbeno.words.messenger.util.ui.MsgTextFormatter

/** The rows of the chat list: the banner, the channels to discover, section titles and chats. */
class ChatsRoomsAdapter @Inject constructor(
    private val formatter: MsgTextFormatter,
    private val imageLoader: ImageLoader,
    private val usersRepo: ChatUsersRepo
) : MultiViewBaseAdapter() {

    interface Listener {
        fun onChatClick(room: StreamRoomItem)
        fun onDiscoverChatClick(chat: RecommendChatItem)
        fun onNotificationsBannerClick()
        fun onNotificationsBannerClose()
    }

    var listener: Listener? = null

    /** The heading of the channels to join stands only over channels to join. */
    override fun setItems(items: List<Any>) = super.setItems(items.filter { it !is DiscoverItemUiModel || it.chats.isNotEmpty() })

    /**
     * Any other class throws, so callers may pass only these four kinds.
     */
    override fun convertItemType(value: Any): Int = when (value) {
        is Banner -> TYPE_BANNER
        is DiscoverItemUiModel -> TYPE_DISCOVER
        is TextDivider -> TYPE_DIVIDER
        is StreamRoomItem -> TYPE_ROOM
        else -> throw IllegalArgumentException("no row for $value")
    }

    /**
     * The else branch covers TYPE_ROOM. getHolder uses the same fallback, so the two mappings must
     * stay in step.
     */
    override fun getLayoutId(viewType: Int): Int = when (viewType) {
        TYPE_BANNER -> R.layout.item_chats_notifications_banner
        TYPE_DISCOVER -> R.layout.item_chats_discover
        TYPE_DIVIDER -> R.layout.item_punch_text_divider
        else -> R.layout.item_stream_room_punch
    }

    override fun getHolder(view: View, viewType: Int): BaseVH<*> = when (viewType) {
        TYPE_BANNER -> BannerVH(view)
        TYPE_DISCOVER -> DiscoverVH(view)
        TYPE_DIVIDER -> TextDividerVH(view)
        else -> StreamRoomVhPunch(view, formatter, imageLoader, usersRepo).apply {
            setListeners(view, object : ItemListener<StreamRoomItem> {
                override fun click(it: StreamRoomItem) {
                    listener?.onChatClick(it)
                }
            }, null)
        }
    }

    private inner class BannerVH(view: View) : BaseVH<Banner>(view) {
        init {
            view.setOnClickListener { listener?.onNotificationsBannerClick() }
            view.findViewById<View>(R.id.chats_banner_close).setOnClickListener { listener?.onNotificationsBannerClose() }
        }

        /**
         * Nothing depends on the item: the banner's clicks are set once, in init.
         */
        override fun bind(item: Banner, position: Int, payloads: Set<String>) {}
    }

    /** The channels the user may join, one line each. */
    private inner class DiscoverVH(view: View) : BaseVH<DiscoverItemUiModel>(view) {
        private val chats: LinearLayout = view.findViewById(R.id.chats_discover_list)

        override fun bind(item: DiscoverItemUiModel, position: Int, payloads: Set<String>) {
            // Holders are reused, so the old lines are removed first. Otherwise a recycled row
            // would show the previous item's channels as well.
            chats.removeAllViews()
            item.chats.forEach { chat ->
                val line = LayoutInflater.from(chats.context).inflate(R.layout.item_chats_discover_chat, chats, false) as TextView
                line.text = chat.title
                // Each line's click captures its own chat, so a tap opens exactly that channel.
                line.setOnClickListener { listener?.onDiscoverChatClick(chat) }
                chats.addView(line)
            }
        }
    }

    companion object {
        /**
         * The four values must differ, since convertItemType, getLayoutId and getHolder all branch
         * on them.
         */
        private const val TYPE_BANNER = 1
        private const val TYPE_DISCOVER = 2
        private const val TYPE_DIVIDER = 3
        private const val TYPE_ROOM = 4
    }
}
