/*
 * Builds the partial price row with the small bonus star and the discount label. It runs the
 * shared binding, then lets the formatter style the whole row's background by viewType. Every view
 * is looked up from the row layout once, when the holder is created.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.data.model.network.SchoolPrice
import velbeno.words.schoolpayment.ui.widget.BonusLessonView
import velbeno.words.schoolpayment.ui.widget.priceslist.formatter.PriceVHFormatter

/**
 * viewType is kept for formatPriceBg in bind.
 */
internal class PartialPriceVH(
    private val viewType: Int,
    formatter: PriceVHFormatter,
    itemView: View,
    selectedPriceChecker: SelectedPriceChecker
) : BasePriceVH(itemView, formatter, selectedPriceChecker) {

    override val textLessons: AppCompatTextView = itemView.findViewById(R.id.textLessons)
    override val textFullPrice: AppCompatTextView = itemView.findViewById(R.id.textFullPrice)
    override val textFullUserPrice: AppCompatTextView = itemView.findViewById(R.id.textFullUserPrice)
    override val textPricePerLesson: AppCompatTextView = itemView.findViewById(R.id.textPricePerLesson)
    /**
     * Declared nullable to match the base property; it holds whatever the lookup returns.
     */
    override val textDiscountAmount: TextView? = itemView.findViewById<AppCompatTextView>(R.id.textDiscountAmount)
    override val textPromoFreeLessons: BonusLessonView = itemView.findViewById(R.id.viewPromoFreeLessons)
    override val textBonusCount: TextView = itemView.findViewById<AppCompatTextView>(R.id.text_bonus_count)
    override val textInstallmentPlan: TextView = itemView.findViewById<AppCompatTextView>(R.id.text_installment_plan)
    /**
     * False, so the base bind chooses the Small bonus lesson states.
     */
    override val isBigBonusStar: Boolean = false

    override fun bind(item: SchoolPrice, position: Int, payloads: Set<String>) {
        super.bind(item, position, payloads)
        // This runs after super.bind, so the formatter's background is applied last.
        formatter.formatPriceBg(itemView, viewType)
    }


}
