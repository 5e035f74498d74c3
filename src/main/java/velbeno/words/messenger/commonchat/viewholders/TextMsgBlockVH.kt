/*
 * Renders one text block of a message. It builds a spannable from plain text or from HTML and adds
 * web links while keeping the HTML links' own targets. It takes the text and background colours
 * from the parent message. Long presses anywhere on the block, the text included, open the parent
 * message's actions through the presenter.
 */
package velbeno.words.messenger.commonchat.viewholders

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.messenger.R
import velbeno.words.messenger.data.models.TextMsgBlock
import velbeno.words.messenger.ui.commonchat.PunchMsgPresenter
import velbeno.words.messenger.ui.commonchat.UiOptions
import velbeno.words.messenger.ui.commonchat.viewholders.IReplyable

/**
 * A message's text in its bubble: white on the user's own bubble, dark on the others'. A long
 * press opens the message's actions.
 */
class TextMsgBlockVH(
    view: View,
    private val presenter: PunchMsgPresenter,
    private val uiOptions: UiOptions
) : BaseVH<TextMsgBlock>(view), IReplyable {

    private val textView = itemView.findViewById<TextView>(R.id.main_text)

    override fun bind(item: TextMsgBlock, position: Int, payloads: Set<String>) {
        // The block must have its parent message set, or bind throws.
        val msg = item.parent!!
        val text = SpannableString(if (item.allowHtml) Html.fromHtml(item.textMsg, Html.FROM_HTML_MODE_LEGACY) else item.textMsg)
        // Linkify drops the links that the HTML holds, whose labels need not be addresses: they are put back in place of its own
        val htmlLinks = text.getSpans(0, text.length, URLSpan::class.java).map { Triple(it, text.getSpanStart(it), text.getSpanEnd(it)) }
        // Only web addresses are linked here, and the start and end of each HTML link were saved
        // before this call.
        Linkify.addLinks(text, Linkify.WEB_URLS)
        // Each saved range is cleared of any link spans that now cover it and gets its original
        // span back. For example, an anchor whose label looks like an address keeps its own target
        // instead of the address Linkify made from the label.
        htmlLinks.forEach { (link, start, end) ->
            text.getSpans(start, end, URLSpan::class.java).forEach(text::removeSpan)
            text.setSpan(link, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
        // Link taps work only with this movement method, which is set only when at least one link
        // remains.
        if (text.getSpans(0, text.length, URLSpan::class.java).isNotEmpty()) textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setTextColor(ContextCompat.getColor(itemView.context,
            if (msg.isMe) R.color.velbeno_text_white else R.color.velbeno_text_black))
        itemView.setBackgroundColor(uiOptions.bubbleColorizer.getBubbleColor(msg))
    }

    override fun setListeners(view: View, onClick: ItemListener<TextMsgBlock>?, onLongClick: ItemListener<TextMsgBlock>?) {
        super.setListeners(view, onClick, object : ItemListener<TextMsgBlock> {
            override fun click(it: TextMsgBlock) {
                it.parent?.let(presenter::onMsgLongClicked)
            }
        })
        // The text view takes long presses itself, and relaying them to the row fires the
        // long-click listener installed above.
        textView.setOnLongClickListener { view.performLongClick() }
    }
}
