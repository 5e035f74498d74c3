/*
 * Fills one payment row with its number followed by a dot, the date, the amount, the lesson count
 * and a status icon.
 */
package velbeno.words.schoolpayment.ui.installment.info.schedule.table

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.schoolpayment.R

internal class ItemVH(view: View) : BaseVH<PaymentTableItem>(view) {

    override fun bind(item: PaymentTableItem, position: Int, payloads: Set<String>) {

        // For example, number 3 is shown as "3.".
        itemView.findViewById<AppCompatTextView>(R.id.text_number).text =
            "${item.number}."
        itemView.findViewById<AppCompatTextView>(R.id.text_date).text =
            item.date
        itemView.findViewById<AppCompatTextView>(R.id.text_amount).text =
            item.amount
        itemView.findViewById<AppCompatTextView>(R.id.text_lessons_count).text =
            item.lessonsCount.toString()
        // Clear maps to resource id 0, which setImageResource treats as no image, so a recycled
        // row that showed a check or attention icon is cleared.
        itemView.findViewById<AppCompatImageView>(R.id.icon_installment_status)
            .setImageResource(when (item.status) {
                PaymentStatus.Clear -> 0
                PaymentStatus.Done -> R.drawable.ic_installment_check_circle
                PaymentStatus.Expired -> R.drawable.ic_installment_attention_circle
            })
    }
}
