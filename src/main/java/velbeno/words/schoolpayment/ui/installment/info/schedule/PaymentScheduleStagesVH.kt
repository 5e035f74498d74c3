/*
 * Shows how many installment stages are paid out of the total.
 */
package velbeno.words.schoolpayment.ui.installment.info.schedule

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.schoolpayment.R

internal class PaymentScheduleStagesVH(view: View) : BaseVH<PaymentScheduleCompleteStagesItem>(view) {

    override fun bind(item: PaymentScheduleCompleteStagesItem, position: Int, payloads: Set<String>) {
        // The completed count picks the plural form and fills its placeholder, and the total is
        // appended after a space. For example, completed 2 and total 5 ends with " 5".
        stages.text = itemView.resources.getQuantityString(R.plurals.paid_stages_plural, item.completed, item.completed) + " " + item.total
    }

    private val stages: AppCompatTextView
        get() = itemView.findViewById(R.id.text)
}
