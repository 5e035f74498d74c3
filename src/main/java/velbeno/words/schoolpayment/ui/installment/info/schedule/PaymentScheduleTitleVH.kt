/*
 * Sets a schedule section title from a string resource id.
 */
package velbeno.words.schoolpayment.ui.installment.info.schedule

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.schoolpayment.R

internal class PaymentScheduleTitleVH(view: View) : BaseVH<PaymentScheduleTitleItem>(view) {

    override fun bind(item: PaymentScheduleTitleItem, position: Int, payloads: Set<String>) {
        // setText with an Int resolves it as a resource id, so the item must carry a valid string
        // resource rather than a number to display.
        installment_timetable.setText(item.titleResource)
    }

    private val installment_timetable: AppCompatTextView
        get() = itemView.findViewById(R.id.installment_title)
}
