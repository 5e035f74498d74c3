/*
 * Formats the next payment date as the day plus the full month name in the default locale, inside
 * a card clipped to rounded corners.
 */
package velbeno.words.schoolpayment.ui.installment.info.schedule

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import java.text.SimpleDateFormat
import java.util.Locale

import velbeno.uikit.ext.ViewExt
import velbeno.uikit.ext.dpToPx
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.schoolpayment.R

/**
 * Shows the date of the next installment payment.
 */
internal class PaymentScheduleNextVH(view: View) : BaseVH<PaymentSchedulerNextItem>(view) {

    init {
        with(itemView) {
            // Applied once at construction, with a 16 dp radius converted to pixels.
            ViewExt.applyRoundedOutline(itemView, 16.dpToPx.toFloat())
        }
    }

    override fun bind(item: PaymentSchedulerNextItem, position: Int, payloads: Set<String>) {
        // The no-break space keeps the day and month on one line; a date on the 5th gives "5"
        // followed by the month name. The format object is rebuilt on every bind.
        val dateFormat = SimpleDateFormat("d\u00a0MMMM", Locale.getDefault())
        val date = dateFormat.format(item.date)

        payment_date.text = itemView.resources.getString(R.string.next_payment_date, date)
    }

    private val payment_date: AppCompatTextView
        get() = itemView.findViewById(R.id.text_payment_schedule)
}
