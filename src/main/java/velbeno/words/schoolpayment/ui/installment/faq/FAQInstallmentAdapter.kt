/*
 * Maps FAQ items to two row types, question and answer, with a layout and a view holder for each.
 * The dialog supplies the click callback, which question holders receive. FAQDecorator reads the
 * same type constants to decide where to draw dividers.
 */
package velbeno.words.schoolpayment.ui.installment.faq

import android.view.View

import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.callbacks.IDiffCallback
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.ext.cast
import velbeno.words.schoolpayment.R

class FAQInstallmentAdapter(
    private val questionClickListener: (Int) -> Unit,
) : MultiViewBaseAdapter() {

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            ITEM_QUESTION -> R.layout.schoolpayment_item_installment_question
            ITEM_ANSWER -> R.layout.schoolpayment_item_installment_answer
            else -> throw IllegalStateException("неизвестный тип")
        }
    }

    override fun getHolder(view: View, viewType: Int): BaseVH<*> {
        return when (viewType) {
            // Only question rows get the click callback, which is passed the question's text
            // resource id.
            ITEM_QUESTION -> QuestionViewHolder(view, questionClickListener)
            ITEM_ANSWER -> AnswerViewHolder(view)
            else -> throw IllegalStateException("неизвестный тип")
        }
    }

    /**
     * Any item that is not a Question or an Answer throws, so lists passed to setItems must hold
     * only these two kinds.
     */
    override fun convertItemType(value: Any): Int {
        return when (value) {
            is InstallmentFAQDialog.Item.Question -> ITEM_QUESTION
            is InstallmentFAQDialog.Item.Answer -> ITEM_ANSWER
            else -> throw IllegalStateException("неизвестный тип")
        }
    }

    override fun createDiffCallback(): IDiffCallback<Any> {
        // The FAQ-typed callback is cast to the Any-typed interface that the base adapter expects.
        return FAQDiffUtil().cast()
    }

    companion object {
        /**
         * FAQDecorator compares against ITEM_QUESTION, so renumbering these values also changes
         * where dividers are drawn.
         */
        const val ITEM_QUESTION = 0
        const val ITEM_ANSWER = 1
    }
}
