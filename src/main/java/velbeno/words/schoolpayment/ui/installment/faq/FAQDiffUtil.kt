/*
 * Tells the list diff how FAQ items match and which partial update to send.
 */
package velbeno.words.schoolpayment.ui.installment.faq

import velbeno.words.core.ui.recycler.callbacks.BaseDiffCallback

class FAQDiffUtil : BaseDiffCallback<InstallmentFAQDialog.Item>() {

    override fun isItemsTheSame(
        oldItem: InstallmentFAQDialog.Item,
        newItem: InstallmentFAQDialog.Item,
    ): Boolean {
        // Items match by their string resource id, so a question and its answer never match each
        // other.
        return oldItem.text == newItem.text
    }

    override fun getChangePayload(
        newItem: InstallmentFAQDialog.Item,
        oldItem: InstallmentFAQDialog.Item,
    ): Set<String>? {
        return if (
            newItem is InstallmentFAQDialog.Item.Question &&
            oldItem is InstallmentFAQDialog.Item.Question
        ) {
            // A question whose open state changed gets this payload instead of a full rebind.
            setOf("Expand")
        } else {
            null
        }
    }
}
