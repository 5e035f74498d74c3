/*
 * Binds one board row in two steps. First, bind fills the place, word count, name and avatar from
 * the RatingItem and clears the presence views. Then, once RxVH delivers ChatMemberActivityData
 * from the presenter's onlineStatusUC for the row's userId, onDataReady shows the online marker
 * and the status text. The click listeners are set once in init and read the currently bound item,
 * so a recycled holder acts on whatever row it shows now.
 */
package velbeno.words.punchsocial.ui.chats.wordsused

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import velbeno.words.core.ui.recycler.adapters.RxVH
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.viewShow
import velbeno.words.messenger.data.models.ChatMemberActivityData
import velbeno.words.messenger.util.ui.MsgTextFormatter
import velbeno.words.punchsocial.R
import velbeno.words.punchsocial.data.firebase.RatingItem

/**
 * One user of the board: place ("-" outside the top), avatar, name, words used and presence. A tap
 * opens the user's profile, the button a chat with them; neither for the user's own row.
 */
class WordsUsedVH(
    view: View,
    private val formatter: MsgTextFormatter,
    private val imageLoader: ImageLoader,
    private val presenter: WordsUsedPresenter
) : RxVH<RatingItem, ChatMemberActivityData>(view, { presenter.onlineStatusUC(userId) }) {

    private val place: TextView = view.findViewById(R.id.tv_place)
    private val avatar: ImageView = view.findViewById(R.id.iv_stream_avatar)
    private val name: TextView = view.findViewById(R.id.tv_stream_username)
    private val status: TextView = view.findViewById(R.id.tv_stream_text)
    private val wordsUsed: TextView = view.findViewById(R.id.tv_words_used)
    private val onlineMarker: View = view.findViewById(R.id.tv_stream_online)
    private val goToChat: View = view.findViewById(R.id.go_to_chat_button)

    init {
        // The row opens a profile only when the bound item has a user; otherwise the tap does
        // nothing.
        view.setOnClickListener { item?.user?.let(presenter::openProfile) }
        // The chat button needs only userId, so it still works when item.user is null.
        goToChat.setOnClickListener { item?.let { presenter.openChatWithUser(it.userId) } }
    }

    override fun bind(item: RatingItem, position: Int, payloads: MutableSet<String>) {
        super.bind(item, position, payloads)
        // A position of 0 or below means the user is outside the top: position 0 shows "-", while
        // position 3 shows "3".
        place.text = if (item.position > 0) item.position.toString() else "-"
        wordsUsed.text = item.wordsUsed.toString()
        item.user?.let {
            name.text = it.userName
            imageLoader.showPicture(avatar, it.avatar)
        }
        // The check isMe != true also shows the button when user is null; only a user known to be
        // the current user hides it.
        viewShow(goToChat, item.user?.isMe != true)
        // Presence is reset on every bind, so a recycled row shows no online marker or status
        // until onDataReady runs for the new item.
        viewShow(onlineMarker, false)
        status.text = ""
    }

    // Runs when the row's activity data arrives: the marker follows isOnline, and
    // formatOnlineStatus turns the same data into the status text.
    override fun ChatMemberActivityData.onDataReady() {
        viewShow(onlineMarker, isOnline)
        status.text = formatter.formatOnlineStatus(this)
    }
}
