/*
 * Builds reply-block color sets for three places: the user's own bubble, the input bar and another
 * user's bubble. Color resource ids are turned into color ints through ContextCompat with the
 * injected context. Only the background can stay null, for places with no background.
 */
package velbeno.words.messenger.ui.commonchat

import android.content.Context
import androidx.core.content.ContextCompat
import javax.inject.Inject
import velbeno.words.messenger.R
import velbeno.words.messenger.data.models.Msg

class ReplyBubbleParamsFactory @Inject constructor(
    private val context: Context,
    private val bubbleColorizer: BubbleColorizer
){

    /**
     * Takes resource ids, not colors. A null bgRes gives a null bgColor without a lookup; every
     * other id is resolved.
     */
    private fun fromRes(bgRes: Int?, divColor: Int, userNameColor: Int, contentColor: Int): ReplyBlockUsePlace{
        return ReplyBlockUsePlace(
            bgColor = bgRes?.let { ContextCompat.getColor(context, it) },
            divColor = ContextCompat.getColor(context, divColor),
            userNameColor = ContextCompat.getColor(context, userNameColor),
            contentColor = ContextCompat.getColor(context, contentColor),
        )
    }

    fun myBubble(): ReplyBlockUsePlace{
        return fromRes(R.color.punch_msg_bubble_color_me,
            R.color.velbeno_text_white,
            R.color.velbeno_text_white,
            R.color.velbeno_text_white)
    }

    fun inputBar(): ReplyBlockUsePlace{
        return fromRes(null,
            R.color.punch_msg_bubble_color_me,
            R.color.punch_msg_bubble_color_me,
            R.color.velbeno_battleship_grey)
    }

    /**
     * The background comes from BubbleColorizer for this message and goes into bgColor as is, so
     * it skips fromRes and its resource lookup.
     */
    fun userBubble(msg: Msg): ReplyBlockUsePlace{
        return ReplyBlockUsePlace(
            bgColor = bubbleColorizer.getBubbleColor(msg),
            divColor = ContextCompat.getColor(context, R.color.punch_msg_bubble_color_me),
            userNameColor = ContextCompat.getColor(context, R.color.punch_msg_bubble_color_me),
            contentColor = ContextCompat.getColor(context, R.color.velbeno_battleship_grey)
        )
    }

}
