/*
 * Shows prompt cards whose overdue-credit text ends in a tappable support link. The view holder
 * leaves binding to a LeadgenVH on the same view. For an overdue OverdueCredit it then replaces
 * the subtitle through setOverdueSubtitle, which builds the text with a ClickableSpan over the
 * link part.
 */
package velbeno.words.profilestudent.ui.triggers.viewholders

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.data.model.ui.triggers.TriggerState

/**
 * The overdue-instalment prompt: the prompt card of [LeadgenVH] whose overdue text ends in a link to
 * the support chat.
 */
class FeedInstallmentOverdueViewHolder(
    view: View,
    onItemActionClick: (TriggerState) -> Unit,
    onItemCloseClick: (TriggerState) -> Unit,
    private val onStartChatClick: () -> Unit
) : BaseVH<TriggerState>(view) {

    private val card = LeadgenVH(view, onItemActionClick, onItemCloseClick)

    override fun bind(item: TriggerState, position: Int, payloads: Set<String>) {
        // The card is bound first and the subtitle is replaced afterwards, so the text with the
        // link is the last one written to tv_subtitle.
        card.bind(item, position, payloads)
        // Credit that is not yet overdue, and every other prompt, keeps the subtitle from the
        // card.
        if (item is TriggerState.OverdueCredit && item.isOverdue) {
            itemView.findViewById<TextView>(R.id.tv_subtitle).setOverdueSubtitle(onStartChatClick)
        }
    }
}

/**
 * The overdue-payment text followed by "write to support", which starts the support chat.
 */
fun TextView.setOverdueSubtitle(onWriteToSupport: () -> Unit) {
    val link = context.getString(R.string.profilestudent__write_to_support)
    val text = SpannableStringBuilder(context.getString(R.string.overdue_installment_subtitle)).append(' ')
    // The span starts after the subtitle and the space, so it covers only the link text.
    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at its edges outside the span.
    val start = text.length
    text.append(link)
    text.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onWriteToSupport()
    }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = text
    // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
    movementMethod = LinkMovementMethod.getInstance()
}
