/*
 * Picks the bubble and reaction-button colors for a chat message. The three default colors are
 * read from resources once, at construction. Users that WhalesHolder reports as whales get
 * per-user colors from ImageLoader instead of the defaults.
 */
package velbeno.words.messenger.ui.commonchat

import android.content.Context
import androidx.core.content.ContextCompat
import javax.inject.Inject
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.messenger.R
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.domain.chat.channels.WhalesHolder

internal class BubbleColorizerImpl @Inject constructor(context: Context,
                                                   private val imageLoader: ImageLoader,
                                                   private val whalesHolder: WhalesHolder) : BubbleColorizer {

    private val myDefaultColor = ContextCompat.getColor(context, R.color.punch_msg_bubble_color_me)
    private val otherDefaultColor = ContextCompat.getColor(context, R.color.punch_msg_bubble_color)
    private val defaultReactionColor = ContextCompat.getColor(context, R.color.punch_msg_reaction_button_color)

    /**
     * The checks run in order, so one of your own messages from a whale id gets userIdColor, the
     * same color as its reaction button. Another user's whale message gets userIdBubbleColor.
     */
    override fun getBubbleColor(msg: Msg): Int {
        return if (msg.isMe && whalesHolder.isWhale(msg.userId)) {
            imageLoader.userIdColor(msg.userId)
        } else if (msg.isMe) {
            myDefaultColor
        } else if (whalesHolder.isWhale(msg.userId)) {
            imageLoader.userIdBubbleColor(msg.userId)
        } else {
            otherDefaultColor
        }
    }

    /**
     * Unlike the bubble color, this ignores isMe and depends only on whale status.
     */
    override fun getReactionBtnColor(msg: Msg): Int {
        return if (whalesHolder.isWhale(msg.userId)) {
            imageLoader.userIdColor(msg.userId)
        } else {
            defaultReactionColor
        }
    }

}
