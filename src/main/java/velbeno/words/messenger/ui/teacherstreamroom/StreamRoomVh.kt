/*
 * Binds one stream-room list row. It turns the item's message block into a preview string,
 * prefixes it with the sender, and renders it as HTML when the block allows that. It then fills in
 * the date, name, online and premium indicators and loads the avatar. Subclasses can override the
 * open prefix and avatar steps and keep the rest of bind.
 */
package velbeno.words.messenger.ui.teacherstreamroom

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.getContext
import velbeno.words.core.util.ui.getResources
import velbeno.words.core.util.ui.viewShow
import velbeno.words.messenger.R
import velbeno.words.messenger.data.models.ChatBlock
import velbeno.words.messenger.data.models.ImageMsgBlock
import velbeno.words.messenger.data.models.MsgBlock
import velbeno.words.messenger.data.models.StreamRoomItem
import velbeno.words.messenger.data.models.TextMsgBlock
import velbeno.words.messenger.util.ui.MsgTextFormatter

open class StreamRoomVh(view: View,
                        private val formatter: MsgTextFormatter,
                        protected val imageLoader: ImageLoader)
    : BaseVH<StreamRoomItem>(view) {

    /**
     * These views are protected so subclasses can restyle them. The online indicator below is
     * private and is only shown or hidden.
     */
    protected val tvStreamText: TextView = itemView.findViewById(R.id.tv_stream_text)
    protected val tvStreamDate: TextView = itemView.findViewById(R.id.tv_stream_date)
    protected val tvStreamUsername: TextView = itemView.findViewById(R.id.tv_stream_username)
    private val tvStreamOnline: View = itemView.findViewById(R.id.tv_stream_online)
    protected val ivStreamAvatar: ImageView = itemView.findViewById(R.id.iv_stream_avatar)
    protected val ivPremium: ImageView = itemView.findViewById(R.id.iv_premium)

    override fun bind(item: StreamRoomItem, position: Int, payloads: MutableSet<String>) {
        // Only text blocks show their own text. Image blocks, chat blocks and any other block
        // types show fixed resource strings, so every block type yields a preview.
        val textMsg = when (val block = item.block) {
            is TextMsgBlock -> block.textMsg
            is ImageMsgBlock -> context.getString(R.string.chat_message_imamge_holder)
            is ChatBlock -> context.getString(R.string.new_trending_chat_by_the_topic)
            else -> context.getString(R.string.chat_message_empty_holder)
        }

        // Only a text block can turn on HTML parsing. Placeholder strings always stay plain text.
        val allowHtml = (item.block as? TextMsgBlock)?.allowHtml ?: false

        // The sender prefix is added before HTML handling, so when HTML is allowed it is parsed
        // along with the message.
        val formatedMessagePreviewContent = formatMessagePreviewContent(item, textMsg)

        tvStreamText.text = formatedMessagePreviewContent.handleHtml(allowHtml)
        tvStreamDate?.text = formatter.formatScreamMsgDate(item.date)
        tvStreamUsername.text = item.userName

        tvStreamOnline.viewShow(item.isOnline)

        ivPremium.viewShow(item.isPremium)

        handleAvatar(item)
    }

    /**
     * The isMe check comes first, even in group chats. For example, your own "hi" becomes the
     * leaderboard_you string followed by ": hi", and a group message from speaker "Tutor" becomes
     * "Tutor: hi".
     */
    protected open fun formatMessagePreviewContent(room: StreamRoomItem, text: String): String {
        return when {
            room.isMe -> resources.getString(R.string.leaderboard_you) + ": " + text

            room.chatRoom.isGroupChat -> {
                // A null speakerName compares as not true, so the message text is shown without a
                // prefix.
                if (room.speakerName?.isNotBlank() == true) {
                    room.speakerName + ": " + text
                } else {
                    text
                }
            }

            else -> text
        }
    }

    protected open fun handleAvatar(item: StreamRoomItem) {
        imageLoader.showPicture(
                imageView = ivStreamAvatar,
                picture = item.avatar,
                circleRadius = resources.getDimensionPixelSize(R.dimen.font_x_xxxlarge))
    }

    /**
     * Image tags are removed before parsing, so no image content reaches the preview.
     */
    private fun String.handleHtml(allowHtml: Boolean): CharSequence {
        var text: CharSequence = this

        if (allowHtml) {
            // The lazy match stops at the first '>', so "a<img src=x>b" becomes "ab".
            text = text.replace("<img.+?>".toRegex(), "")

            // The overload with flags exists only from API 24 on. A flag value of 0 selects legacy
            // mode.
            text = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Html.fromHtml(text.toString())
            } else {
                Html.fromHtml(text.toString(), 0)
            }
        }

        // At most one leading newline is removed, whether or not HTML was parsed.
        return text.removePrefix("\n")
    }
}
