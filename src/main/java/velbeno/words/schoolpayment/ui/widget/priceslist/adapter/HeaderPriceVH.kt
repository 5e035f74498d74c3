/*
 * Builds the header price card with the large bonus star and every price view, including the
 * discount label. After the shared binding it gives the promo label a green rounded background. It
 * also styles the promo text and the v_card frame by viewType. Unlike PartialPriceVH, the
 * background goes on the inner frame rather than on the whole row.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import velbeno.uikit.color.resColor
import velbeno.uikit.ext.dpToPx
import velbeno.uikit.ext.rectWithCorners
import velbeno.uikit.shapes.params.CornersParams
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.data.model.network.SchoolPrice
import velbeno.words.schoolpayment.ui.widget.BonusLessonView
import velbeno.words.schoolpayment.ui.widget.priceslist.formatter.PriceVHFormatter

/**
 * viewType is stored separately so that both formatter calls in bind receive it.
 */
internal class HeaderPriceVH(
    private val viewType: Int,
    formatter: PriceVHFormatter,
    itemView: View,
    selectedPriceChecker: SelectedPriceChecker
) : BasePriceVH(itemView, formatter, selectedPriceChecker) {

    override val textLessons: TextView = itemView.findViewById<AppCompatTextView>(R.id.textLessons)
    override val textFullPrice: TextView = itemView.findViewById<AppCompatTextView>(R.id.textFullPrice)
    override val textFullUserPrice: TextView = itemView.findViewById<AppCompatTextView>(R.id.textFullUserPrice)
    override val textPricePerLesson: TextView = itemView.findViewById<AppCompatTextView>(R.id.textPricePerLesson)
    override val textDiscountAmount: TextView? = itemView.findViewById<AppCompatTextView>(R.id.textDiscountAmount)
    override val textPromoFreeLessons: BonusLessonView = itemView.findViewById(R.id.viewPromoFreeLessons)
    /**
     * True, so the base bind chooses the Large bonus lesson states.
     */
    override val isBigBonusStar: Boolean = true

    override val textBonusCount: TextView = itemView.findViewById<AppCompatTextView>(R.id.text_bonus_count)
    override val textInstallmentPlan: TextView = itemView.findViewById<AppCompatTextView>(R.id.text_installment_plan)

    /**
     * Only this holder has this label, so it is looked up here rather than in the base.
     */
    private val textPromo: AppCompatTextView = itemView.findViewById(R.id.textPromo)

    override fun bind(item: SchoolPrice, position: Int, payloads: Set<String>) {
        super.bind(item, position, payloads)
        // The drawable is rebuilt on every bind with 10dp equal corners.
        textPromo.background = itemView.rectWithCorners(
            resColor(R.color.velbeno_button_green),
            CornersParams.EqualCorners(10.dpToPx)
        )
        formatter.formatPromoText(textPromo, viewType)
        // The background goes on the v_card frame, not on itemView.
        formatter.formatPriceBg(itemView.findViewById<FrameLayout>(R.id.v_card), viewType)
    }

}
