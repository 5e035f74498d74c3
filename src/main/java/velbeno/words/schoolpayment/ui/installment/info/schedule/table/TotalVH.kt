/*
 * Fills the totals row with the amount text exactly as given and the lesson count as text.
 */
package velbeno.words.schoolpayment.ui.installment.info.schedule.table

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.schoolpayment.R

internal class TotalVH(view: View) : BaseVH<PaymentTableTotal>(view) {

    override fun bind(item: PaymentTableTotal, position: Int, payloads: Set<String>) {

        itemView.findViewById<AppCompatTextView>(R.id.text_total_amount).text =
            item.amount
        // lessonsCount is an Int, so it is turned into text; for example, 12 is shown as "12".
        itemView.findViewById<AppCompatTextView>(R.id.text_total_lessons_count).text =
            item.lessonsCount.toString()
    }
}
