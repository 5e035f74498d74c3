/*
 * Maps each row object to a view type by its class's place in a fixed list, then picks a layout
 * and a holder for that type. The close row goes back through the router, the FAQ row calls
 * faqClickCallback, and the overdue row gets chatClickCallback, which does nothing unless
 * supplied. The decoration adds a fixed bottom gap under every row.
 */
package velbeno.words.schoolpayment.ui.installment.info

import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.ui.installment.info.schedule.PaymentOverdueItem
import velbeno.words.schoolpayment.ui.installment.info.schedule.PaymentOverdueViewHolder
import velbeno.words.schoolpayment.ui.installment.info.schedule.PaymentScheduleCompleteStagesItem
import velbeno.words.schoolpayment.ui.installment.info.schedule.PaymentScheduleNextVH
import velbeno.words.schoolpayment.ui.installment.info.schedule.PaymentScheduleStagesVH
import velbeno.words.schoolpayment.ui.installment.info.schedule.PaymentScheduleTitleItem
import velbeno.words.schoolpayment.ui.installment.info.schedule.PaymentScheduleTitleVH
import velbeno.words.schoolpayment.ui.installment.info.schedule.PaymentSchedulerNextItem

/**
 * The rows of the instalment conditions and of the instalment schedule: close, titles, conditions, the payment
 * table, the schedule's stages and next date, an overdue notice and the FAQ link.
 */
class InstallmentInfoAdapter(
    private val router: MvpRouter,
    private val faqClickCallback: () -> Unit,
    private val chatClickCallback: () -> Unit = {}
) : MultiViewBaseAdapter() {

    // The index in this list is the view type, and getLayoutId and getHolder look the class up by
    // it; the when branches match by class, so the list order alone decides the numbers.
    private val types = listOf(
        InstallmentCrossItem::class.java, InstallmentInfoTitleItem::class.java,
        InstallmentInfoDescriptionItem::class.java, InstallmentInfoConditionItem::class.java,
        InstallmentInfoSectionItem::class.java, InstallmentTable::class.java, InstallmentInfoFAQItem::class.java,
        PaymentScheduleTitleItem::class.java, PaymentScheduleCompleteStagesItem::class.java,
        PaymentSchedulerNextItem::class.java, PaymentOverdueItem::class.java
    )

    // Matching is by exact class, so a subclass of a listed class is rejected; an unknown row
    // fails with IllegalArgumentException. An InstallmentTable row, for example, gets type 5.
    override fun convertItemType(value: Any): Int = types.indexOf(value.javaClass).also {
        require(it >= 0) { "unknown item $value" }
    }

    // Title, section, FAQ and completed stage rows all fall through to the title layout.
    override fun getLayoutId(viewType: Int): Int = when (types[viewType]) {
        InstallmentCrossItem::class.java -> R.layout.item_installment_cross
        InstallmentInfoDescriptionItem::class.java,
        InstallmentInfoConditionItem::class.java -> R.layout.item_installment_text
        InstallmentTable::class.java -> R.layout.item_installment_table
        PaymentScheduleTitleItem::class.java -> R.layout.item_installment_schedule_title
        PaymentSchedulerNextItem::class.java -> R.layout.item_installment_schedule_next
        PaymentOverdueItem::class.java -> R.layout.item_installment_overdue
        else -> R.layout.item_installment_title
    }

    // Every listed class except the FAQ row has its own branch, so else means the FAQ row; a class
    // added to the list without a branch would get the FAQ holder.
    override fun getHolder(view: View, viewType: Int): BaseVH<*> = when (types[viewType]) {
        InstallmentCrossItem::class.java -> CrossVH(view, router)
        InstallmentInfoTitleItem::class.java -> InstallmentInfoTitleVH(view)
        InstallmentInfoDescriptionItem::class.java -> DescriptionVH(view)
        InstallmentInfoConditionItem::class.java -> ConditionVH(view)
        InstallmentInfoSectionItem::class.java -> InstallmentInfoSectionVH(view)
        InstallmentTable::class.java -> InstallmentTableVH(view)
        PaymentScheduleTitleItem::class.java -> PaymentScheduleTitleVH(view)
        PaymentScheduleCompleteStagesItem::class.java -> PaymentScheduleStagesVH(view)
        PaymentSchedulerNextItem::class.java -> PaymentScheduleNextVH(view)
        PaymentOverdueItem::class.java -> PaymentOverdueViewHolder(view, chatClickCallback)
        else -> InstallmentInfoFAQVH(view, faqClickCallback)
    }

    // A tap anywhere on the close row goes back through the router; the listener is set again on
    // each bind.
    private class CrossVH(view: View, private val router: MvpRouter) : BaseVH<InstallmentCrossItem>(view) {
        override fun bind(item: InstallmentCrossItem, position: Int, payloads: Set<String>) {
            itemView.setOnClickListener { router.back() }
        }
    }

    private class DescriptionVH(view: View) : BaseVH<InstallmentInfoDescriptionItem>(view) {
        override fun bind(item: InstallmentInfoDescriptionItem, position: Int, payloads: Set<String>) {
            // The month count and lesson price fill the description string's placeholders and go
            // into the title view; the second text view of the shared text layout is left empty.
            itemView.findViewById<AppCompatTextView>(R.id.text_title).text =
                itemView.resources.getString(R.string.installment_info_description, item.monthCount, item.lessonPrice)
            itemView.findViewById<AppCompatTextView>(R.id.text).text = ""
        }
    }

    private class ConditionVH(view: View) : BaseVH<InstallmentInfoConditionItem>(view) {
        override fun bind(item: InstallmentInfoConditionItem, position: Int, payloads: Set<String>) {
            // Both fields are string resource ids, so setText looks them up in resources.
            itemView.findViewById<AppCompatTextView>(R.id.text_title).setText(item.title)
            itemView.findViewById<AppCompatTextView>(R.id.text).setText(item.description)
        }
    }
}

/** Space between the instalment rows. */
class InstallmentInfoItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every row gets the gap, the last included; 8 dp becomes pixels by screen density, so 8 ×
        // 2.75 gives 22 after truncation.
        outRect.bottom = (8 * view.resources.displayMetrics.density).toInt()
    }
}
