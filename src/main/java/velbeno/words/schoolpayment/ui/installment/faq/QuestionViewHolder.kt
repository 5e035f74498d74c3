/*
 * Shows one question row and reports taps to the listener, keyed by the question's text value.
 */
package velbeno.words.schoolpayment.ui.installment.faq

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.schoolpayment.R

/** A FAQ question: a tap opens or closes its answer below it. */
class QuestionViewHolder(
    view: View,
    private val questionClickListener: (Int) -> Unit,
) : BaseVH<InstallmentFAQDialog.Item.Question>(view) {

    /**
     * The row's selected state mirrors isOpened, and the click listener is set again on every
     * bind, so a reused row reports its current item.
     */
    override fun bind(item: InstallmentFAQDialog.Item.Question, position: Int, payloads: Set<String>) {
        val text = itemView.findViewById<AppCompatTextView>(R.id.text_question)
        text.setText(item.text)
        text.isSelected = item.isOpened
        itemView.setOnClickListener { questionClickListener(item.text) }
    }
}
