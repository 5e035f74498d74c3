/*
 * Builds the plain price row: small bonus star, no discount label and no viewType-based
 * background, because bind is not overridden. The base class does all of the binding with the
 * views looked up here.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.ui.widget.BonusLessonView
import velbeno.words.schoolpayment.ui.widget.priceslist.formatter.PriceVHFormatter

internal class PriceViewHolder(
    itemView: View,
    formatter: PriceVHFormatter,
    selectedPriceChecker: SelectedPriceChecker
) : BasePriceVH(itemView, formatter, selectedPriceChecker) {
    override val textLessons: AppCompatTextView = itemView.findViewById(R.id.textLessons)
    override val textFullPrice: AppCompatTextView = itemView.findViewById(R.id.textFullPrice)
    override val textFullUserPrice: AppCompatTextView = itemView.findViewById(R.id.textFullUserPrice)
    override val textPricePerLesson: AppCompatTextView = itemView.findViewById(R.id.textPricePerLesson)
    override val textPromoFreeLessons: BonusLessonView = itemView.findViewById(R.id.viewPromoFreeLessons)
    override val textBonusCount: TextView = itemView.findViewById<AppCompatTextView>(R.id.text_bonus_count)
    override val textInstallmentPlan: TextView = itemView.findViewById<AppCompatTextView>(R.id.text_installment_plan)
    /**
     * Null, so the base bind skips showing the discount label and setting its text for this row.
     */
    override val textDiscountAmount: TextView? = null
    /**
     * False, so the base bind chooses the Small bonus lesson states.
     */
    override val isBigBonusStar: Boolean = false

}
