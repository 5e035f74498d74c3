/*
 * Renders one row of a reactions list: the reacting user's name, avatar and an icon for the
 * reaction kind, then fills in that user's online status once it arrives. The lambda passed to
 * RxVH calls the presenter's onlineStatusUC for the bound item's user, and the resulting
 * ChatMemberActivityData is handled by onDataReady. Until then, bind shows a placeholder status,
 * so a recycled row never keeps the previous user's online dot or text.
 */
package velbeno.words.punchsocial.ui.chats.reactionslist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import velbeno.words.core.ui.recycler.adapters.RxVH
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.viewShow
import velbeno.words.messenger.data.models.ChatMemberActivityData
import velbeno.words.messenger.data.models.ReactionType
import velbeno.words.messenger.domain.chat.channels.ReactionWrapper
import velbeno.words.messenger.util.ui.MsgTextFormatter
import velbeno.words.punchsocial.R

class ReactionListVH(
    view: View,
    private val formatter: MsgTextFormatter,
    private val imageLoader: ImageLoader,
    private val presenter: ReactionsListPresenter
) : RxVH<ReactionWrapper, ChatMemberActivityData>(view, {
    /**
     * Here user belongs to the bound ReactionWrapper, so each row requests the status of its own
     * reacting user.
     */
    presenter.onlineStatusUC.invoke(user.id)
}) {
    companion object {
        /**
         * Offline placeholder shared by every row and formatted in bind before real status data is
         * available.
         */
        private val statusStub = ChatMemberActivityData(false, null)
    }

    private val tvStreamUsername: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_stream_username) }
    private val tvStreamText: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_stream_text) }
    private val ivStreamAvatar: ImageView by lazy { itemView.findViewById<ImageView>(R.id.iv_stream_avatar) }
    private val vOnline: View by lazy { itemView.findViewById<View>(R.id.tv_stream_online) }
    private val reactionType: AppCompatImageButton by lazy {
        itemView.findViewById<AppCompatImageButton>(
            R.id.go_to_chat_button
        )
    }

    override fun bind(item: ReactionWrapper, position: Int, payloads: MutableSet<String>) {
        super.bind(item, position, payloads)

        tvStreamUsername.text = item.user.userName

        imageLoader.showPicture(ivStreamAvatar, item.user.avatar)
        // Hide the dot and show placeholder text first, because the real status comes later
        // through onDataReady.
        viewShow(vOnline, false)
        tvStreamText.text = formatter.formatOnlineStatus(statusStub)

        // The when has no else branch, so adding a ReactionType value stops compilation until it
        // is mapped to an icon here.
        val icon = when (item.reactionType) {
            ReactionType.COOL -> R.drawable.ic_reaction_cool
            ReactionType.LOVE -> R.drawable.ic_reaction_heart
            ReactionType.LIKE -> R.drawable.ic_reaction_like
            ReactionType.DISLIKE -> R.drawable.ic_reaction_dislike
            ReactionType.LOL -> R.drawable.ic_reaction_lol
            ReactionType.FLAME -> R.drawable.ic_reaction_flame
        }
        reactionType.setImageResource(icon)
    }

    // Runs with the status data as receiver; the dot is shown only when isOnline is true, and the
    // placeholder text is replaced.
    override fun ChatMemberActivityData.onDataReady() {
        viewShow(vOnline, isOnline)
        tvStreamText.text = formatter.formatOnlineStatus(this)
    }
}
