/*
 * Row holder for a stream room in the room list, built on StreamRoomVh. It adds an unread badge, a
 * mute icon, a premium marker, riddle-game preview text and fixed avatars for special room ids.
 * bind runs the base bind first and then applies these changes. Because the base runs first,
 * whatever is set here is the last value written to the shared views.
 */
package velbeno.words.messenger.ui.chatrooms.adapter

import android.view.View
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.getResources
import velbeno.words.core.util.ui.viewShow
import velbeno.words.messenger.R
import velbeno.words.messenger.data.models.RiddleAnswerBlock
import velbeno.words.messenger.data.models.StreamRoomItem
import velbeno.words.messenger.data.models.TextMsgBlock
import velbeno.words.messenger.domain.users.ChatUsersRepo
import velbeno.words.messenger.ui.teacherstreamroom.StreamRoomVh
import velbeno.words.messenger.ui.views.BadgeView
import velbeno.words.messenger.util.ui.MsgTextFormatter

internal class StreamRoomVhPunch(
        view: View,
        formatter: MsgTextFormatter,
        imageLoader: ImageLoader,
        private val usersRepo: ChatUsersRepo) :
        StreamRoomVh(view, formatter, imageLoader) {

    /**
     * Looked up on first use, so rows whose layout is never bound do no findViewById work.
     */
    private val bvStreamUnreadMessage by lazy { itemView.findViewById<BadgeView>(R.id.tv_stream_unread_message_badge) }
    private val imgMute by lazy { itemView.findViewById<View>(R.id.mute) }


    override fun bind(item: StreamRoomItem, position: Int, payloads: MutableSet<String>) {
        super.bind(item, position, payloads)
        bvStreamUnreadMessage.updateBadgeCount(item.unreadMessage)
        // The badge count is always updated, but the badge is shown only for a positive count;
        // zero or a negative count hides it.
        viewShow(bvStreamUnreadMessage, (item.unreadMessage > 0))
        // The date is hidden on every bind, whatever the base bind shows. The safe call is there
        // because tvStreamDate is nullable on the base holder.
        tvStreamDate?.visibility = View.GONE
        viewShow(imgMute, item.mute)
        // This has to come after super.bind so the riddle text replaces the preview text the base
        // bind set.
        setTextIfRiddlesItem(item)
        viewShow(ivPremium, item.isPremium)
    }

    private fun setTextIfRiddlesItem(item: StreamRoomItem) {
        if (item.block is RiddleAnswerBlock) {
            val block = item.block as RiddleAnswerBlock
            // The preview names the user who revealed the answer, taken from the users repository
            // by the block's userId.
            val name = usersRepo.findById(block.userId).name
            tvStreamText.text = getResources().getString(
                    R.string.words_game_revealed_by,
                    block.answer,
                    name
            )
        } else if (item.isMessageFromRiddleBot()) {
            // This runs for bot messages that are not riddle answers. If the block is not a
            // TextMsgBlock, the cast yields null and the text is cleared.
            tvStreamText.text = (item.block as? TextMsgBlock)?.textMsg
        }
    }

    override fun handleAvatar(item: StreamRoomItem) {
        val id = item.id
        // The group-chat case is checked first, so a group room with id -1, 0 or another negative
        // id still gets the base avatar. For a non-group room, id -1 shows news, 0 shows
        // notifications, and any other negative id such as -5 shows support with its label.
        // Positive ids fall through to the base handler.
        when {
            item.chatRoom.isGroupChat() ->
                super.handleAvatar(item)
            id == -1 -> ivStreamAvatar.setImageResource(R.drawable.pic_news)
            id == 0 -> ivStreamAvatar.setImageResource(R.drawable.pic_notifications)
            id < 0 -> {
                ivStreamAvatar.setImageResource(R.drawable.ic_svg_support)
                tvStreamUsername.setText(R.string.velbeno_support)
            }
            else -> super.handleAvatar(item)
        }
    }

}
