/*
 * Fills the overdue notice for an installment. It shows either a day-count message or a subtitle
 * wired to the chat click callback.
 */
package velbeno.words.schoolpayment.ui.installment.info.schedule

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.profilestudent.ui.triggers.viewholders.setOverdueSubtitle
import velbeno.words.schoolpayment.R

internal class PaymentOverdueViewHolder(
    view: View,
    private val chatClickListener: () -> Unit,
) : BaseVH<PaymentOverdueItem>(view) {

    override fun bind(item: PaymentOverdueItem, position: Int, payloads: Set<String>) {
        // Only a positive count builds the message. For example, 3 days gives "3 " followed by the
        // plural word for 3. Zero or a negative count falls through to setOverdueSubtitle instead.
        if (item.days > 0) {
            val pluralText = itemView.resources.getQuantityString(R.plurals.days_plural, item.days)

            val description = itemView.context.getString(
                R.string.overdue_installment_description,
                "${item.days} $pluralText",
            )

            html.text = description
        } else {
            html.setOverdueSubtitle(chatClickListener)
        }
    }

    private val html: AppCompatTextView
        get() = itemView.findViewById(R.id.text_installment_overdue)
}
