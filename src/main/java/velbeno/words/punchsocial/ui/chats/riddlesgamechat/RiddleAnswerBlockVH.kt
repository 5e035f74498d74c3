/*
 * Binds a riddle answer row. It looks up the answering user through the presenter and loads their
 * picture into the avatar. It then builds the localized words_game_revealed_by sentence, with the
 * answer and the user's name set in bold. Tapping the avatar asks the presenter to open that
 * user's profile.
 */
package velbeno.words.punchsocial.ui.chats.riddlesgamechat

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.getResources
import velbeno.words.messenger.data.models.RiddleAnswerBlock
import velbeno.words.messenger.ui.commonchat.PunchMsgPresenter
import velbeno.words.punchsocial.R

class RiddleAnswerBlockVH(
    view: View,
    private val imageLoader: ImageLoader,
    private val presenter: PunchMsgPresenter
) : BaseVH<RiddleAnswerBlock>(view) {

    private val text = view.findViewById<TextView>(R.id.answer_text)
    private val avatar = view.findViewById<ImageView>(R.id.answer_avatar)

    /**
     * The listener is set once per holder and reads the bound item only when tapped. A recycled
     * holder therefore opens the profile of whatever item it shows now.
     */
    init {
        avatar.setOnClickListener {
            presenter.openUserProfile(item!!.userId)
        }
    }

    override fun bind(item: RiddleAnswerBlock, position: Int, payloads: Set<String>) {
        val contact = presenter.findById(item.userId)

        imageLoader.showPicture(
            avatar,
            contact.picture,
            textSize = getResources().getDimensionPixelSize(R.dimen.stream_room_avatar_mini_textsize)
        )

        val description = getResources().getString(R.string.words_game_revealed_by, item.answer, contact.name)
        val spannable: Spannable = SpannableString.valueOf(description)

        // Answer and contact name are shown in bold
        spannable.indexOf(item.answer).let {
            spannable.setSpan(StyleSpan(Typeface.BOLD), it, it + item.answer.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        spannable.indexOf(contact.name).let {
            spannable.setSpan(StyleSpan(Typeface.BOLD), it, it + contact.name.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        text.text = spannable
    }
}
