/*
 * Shows a trending-link message block as an underlined, blue, clickable label inside a chat
 * bubble. The init block styles the text view once per holder. setListeners sends both a tap on
 * the text and a click on the whole item to presenter.onLinkClicked with the current item's url.
 * bind sets the label, alignment and bubble colour for each item; because holders are reused,
 * every per-item property is set on each call.
 */
package velbeno.words.messenger.commonchat.viewholders

import android.graphics.Color
import android.graphics.Paint
import android.text.util.Linkify
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams

import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.views.WrapWidthTextView
import velbeno.words.messenger.R
import velbeno.words.messenger.data.models.MsgBlock
import velbeno.words.messenger.data.models.TrendingLinkMsgBlock
import velbeno.words.messenger.ui.commonchat.BubbleColorizer
import velbeno.words.messenger.ui.commonchat.PunchMsgPresenter

class TrendingLinkMsgVH(view: View,
                        private val presenter: PunchMsgPresenter,
                        private val bubbleColorizer: BubbleColorizer
) : BaseVH<TrendingLinkMsgBlock>(view) {
    private val textView = itemView.findViewById<TextView>(R.id.main_text)
    /**
     * Read before any bind changes it, so other users' bubbles can get the layout's own gravity
     * back after this holder showed one of ours.
     */
    private val defaultGravity = textView.gravity
    private val whiteTextColor: Int
    private val blueTextColor: Int

    init {
                // The cast throws if main_text in the layout is not a WrapWidthTextView.
                with(textView as WrapWidthTextView) {
                    isClickable = true
                    highlightColor = Color.TRANSPARENT
                    isFocusableInTouchMode = true
                    changeWrapMode(false)
                    // The OR keeps the flags already set and adds the underline.
                    paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
        whiteTextColor = ContextCompat.getColor(itemView.context, R.color.velbeno_text_white)
        blueTextColor = ContextCompat.getColor(itemView.context, R.color.velbeno_primary)
    }

    /**
     * The onClick passed in is not used; the item click always goes to the presenter with the
     * bound item's url, and both handlers throw if item is null.
     */
    override fun setListeners(view: View, onClick: ItemListener<TrendingLinkMsgBlock>?, onLongClick: ItemListener<TrendingLinkMsgBlock>?) {
                textView.setOnClickListener {
                    presenter.onLinkClicked(item!!.url)
                }
        super.setListeners(view, object : ItemListener<TrendingLinkMsgBlock> {
            override fun click(it: TrendingLinkMsgBlock) {
                        presenter.onLinkClicked(item!!.url)
            }
        }, onLongClick)
    }

    /**
     * Throws if the block has no parent message.
     */
    private fun isMyBubble(msgBlock: MsgBlock): Boolean {
        val parent = msgBlock.parent!!
        return parent.isMe
    }

    override fun bind(item: TrendingLinkMsgBlock, position: Int, payloads: MutableSet<String>) {
        with(textView) {
            // A null or blank site, for example "  ", shows the R.string.link text instead.
            text = if (item.site.isNullOrBlank()) resources.getString(R.string.link) else item.site
            setTextColor(blueTextColor)
            setLinkTextColor(blueTextColor)
        }
        textView.setAutoLinkMask(0)
        // Gravity is right for our own bubbles and the layout default otherwise.
        if(isMyBubble(item)){
            // updateLayoutParams reassigns the params after the block runs, which requests a new
            // layout with the right gravity.
            textView.updateLayoutParams {
                textView.gravity = Gravity.RIGHT
            }
        } else {
            // Needed because a reused holder may still hold RIGHT from one of our bubbles.
            textView.gravity = defaultGravity
        }

        Linkify.addLinks(textView, Linkify.PHONE_NUMBERS or Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.MAP_ADDRESSES)

        // The colour depends on the parent message, so a block without a parent throws here.
        itemView.setBackgroundColor(bubbleColorizer.getBubbleColor(item.parent!!))
    }
}
