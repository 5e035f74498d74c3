/*
 * Binds an FAQ answer row by putting the item's string resource into the answer text view.
 */
package velbeno.words.schoolpayment.ui.installment.faq

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.schoolpayment.R

class AnswerViewHolder(
    view: View,
) : BaseVH<InstallmentFAQDialog.Item.Answer>(view) {

    override fun bind(item: InstallmentFAQDialog.Item.Answer, position: Int, payloads: MutableSet<String>) {
        // The view is looked up again on every bind and payloads are ignored, so each bind sets
        // the whole text.
        itemView.findViewById<AppCompatTextView>(R.id.text_answer)
            .setText(item.text)
    }
}
