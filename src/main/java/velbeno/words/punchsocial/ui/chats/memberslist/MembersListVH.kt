/*
 * Shows one member row: the name, the avatar, and a chat button hidden on the user's own row. The
 * online state is filled in once per-row activity data arrives. The RxVH base is given a lambda
 * that calls the presenter's onlineStatusUC with id, and the result comes back through
 * onDataReady. bind resets the status to a shared stub first, so a reused row never shows the
 * previous member's online state.
 */
package velbeno.words.punchsocial.ui.chats.memberslist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import velbeno.words.core.ui.recycler.adapters.RxVH
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.viewShow
import velbeno.words.messenger.data.models.ChatMemberActivityData
import velbeno.words.messenger.data.models.StreamRoomItem
import velbeno.words.messenger.util.ui.MsgTextFormatter
import velbeno.words.punchsocial.R

open class MembersListVH(view: View,
                    private val formatter: MsgTextFormatter,
                    private val imageLoader: ImageLoader,
                    private val presenter: MembersListPresenter) : RxVH<StreamRoomItem, ChatMemberActivityData>(
    view, { presenter.onlineStatusUC(id) }) {

    companion object {
        /**
         * Built once and shared by every row; it is the status text shown before real activity
         * data arrives.
         */
        private val statusStub = ChatMemberActivityData(false, null)
    }

    private val tvStreamUsername: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_stream_username) }
    private val tvStreamText by lazy { itemView.findViewById<TextView>(R.id.tv_stream_text) }
    private val ivStreamAvatar  by lazy { itemView.findViewById<ImageView>(R.id.iv_stream_avatar) }
    private val vOnline by lazy { itemView.findViewById<View>(R.id.tv_stream_online) }
    private val goToChat by lazy { itemView.findViewById<View>(R.id.go_to_chat_button) }

    override fun setListeners(
        view: View,
        onClick: ItemListener<StreamRoomItem>?,
        onLongClick: ItemListener<StreamRoomItem>?
    ) {
        // With a null onClick, neither the chat button listener nor the base listeners are set, so
        // the row is not clickable at all.
        if(onClick!=null){
            itemView.findViewById<View>(R.id.go_to_chat_button).setOnClickListener{
                // A click before any item is bound is ignored.
                with(item?:return@setOnClickListener){
                    // The own row never opens a chat with itself, even though bind also hides the
                    // button there.
                    if(!isMe){
                        presenter.openChatWithUser(id)
                    }
                }
            }
            super.setListeners(view, onClick, onLongClick)
        }
    }

    override fun bind(item: StreamRoomItem, position: Int, payloads: MutableSet<String>) {
        super.bind(item, position, payloads)
        tvStreamUsername.text = item.userName
        imageLoader.showPicture(ivStreamAvatar, item.avatar)
        // The chat button is shown for every member except the current user.
        viewShow(goToChat, !item.isMe)
        // The online dot stays hidden until onDataReady reports isOnline.
        viewShow(vOnline, false)
        tvStreamText.text = formatter.formatOnlineStatus(statusStub)
    }

    // Runs with the activity data from the row's stream and replaces the stub text and hidden dot
    // set in bind.
    override fun ChatMemberActivityData.onDataReady() {
        viewShow(vOnline, isOnline)
        tvStreamText.text = formatter.formatOnlineStatus(this)
    }


}
