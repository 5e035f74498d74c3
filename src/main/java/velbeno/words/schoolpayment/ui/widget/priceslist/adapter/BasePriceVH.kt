/*
 * Binds one SchoolPrice into a price card row. Subclasses only supply the concrete views and the
 * isBigBonusStar flag, and bind fills them through PriceVHFormatter or by setting text directly.
 * SelectedPriceChecker decides the row's activated state and the selection flag passed to
 * formatBonus. Each bind sets or hides every optional piece: bonus lessons, talks bonus, cashback
 * and installment plan. A recycled holder therefore keeps nothing from the item it showed before.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist.adapter

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import kotlin.math.roundToInt
import velbeno.uikit.ext.applyRoundedOutline
import velbeno.uikit.ext.dpToPx
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.ui.context
import velbeno.words.core.util.ui.viewShow
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.data.model.network.SchoolPrice
import velbeno.words.schoolpayment.data.model.network.hasDiscount
import velbeno.words.schoolpayment.ui.widget.BonusLessonState
import velbeno.words.schoolpayment.ui.widget.BonusLessonView
import velbeno.words.schoolpayment.ui.widget.priceslist.formatter.PriceVHFormatter

/**
 * Subclasses call super.bind first and then add their own background or promo styling on top.
 */
internal abstract class BasePriceVH(
    itemView: View,
    protected val formatter: PriceVHFormatter,
    private val selectedPriceChecker: SelectedPriceChecker
) : BaseVH<SchoolPrice>(itemView) {

    /**
     * Picks the Large or Small variant of BonusLessonState for the bonus lesson view.
     */
    abstract val isBigBonusStar: Boolean

    abstract val textLessons: TextView
    abstract val textFullPrice: TextView
    abstract val textFullUserPrice: TextView
    /**
     * Null when the layout has no discount label; every use goes through ?. so those steps are
     * skipped.
     */
    abstract val textDiscountAmount: TextView?
    abstract val textPricePerLesson: TextView
    /**
     * Nullable for the same reason as textDiscountAmount; all uses go through ?.
     */
    abstract val textPromoFreeLessons: BonusLessonView?
    abstract val textBonusCount: TextView
    abstract val textInstallmentPlan: TextView

    /**
     * Looks these views up by id instead of through the abstract properties, because subclass
     * property initializers have not yet run while this base constructor executes.
     */
    init {
        itemView.findViewById<AppCompatTextView>(R.id.text_bonus_count)
            .applyRoundedOutline(6.dpToPx.toFloat())
        itemView.findViewById<AppCompatTextView>(R.id.text_installment_plan)
            .applyRoundedOutline(6.dpToPx.toFloat())
    }

    override fun bind(item: SchoolPrice, position: Int, payloads: Set<String>) {
        // Adding the flag with OR keeps the other paint flags, and repeating it on every bind
        // changes nothing.
        textFullPrice.paintFlags = textFullPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Activated state marks the selected row so that the layout's state-based drawables can
        // react.
        itemView.isActivated = selectedPriceChecker.isSelectedPrice(item)

        formatter.formatLessonsText(textLessons, itemViewType, item)
        formatter.formatPricePerLessonText(textPricePerLesson, item)

        // Strike-through full price and discount label appear only for discounted items.
        textFullPrice.viewShow(item.hasDiscount)
        textDiscountAmount?.viewShow(item.hasDiscount)
        textFullPrice.text = formatter.textFullPriceText(item)
        textFullUserPrice.text = formatter.textFullUserPriceText(item)
        // Percentage off, rounded. Example: realPrice 800 and priceWithoutDiscount 1000 give 100 -
        // 80 = 20, shown as "-20%".
        textDiscountAmount?.text =
            "-${(100.0 - (item.realPrice / item.priceWithoutDiscount.toFloat() * 100.0)).roundToInt()}%"

        // Hidden first so a recycled row does not keep the previous item's bonus; it is shown
        // again only when fittingLessonsCount > 0.
        textPromoFreeLessons?.viewShow(false)
        val promoLessonsCount = item.promoCode?.lessonsNum ?: 0
        // A missing promo code or a missing pre-trial bonus each count as 0. Example: promo 0 plus
        // pre-trial 2 gives 2.
        val fittingLessonsCount =
            promoLessonsCount + (item.beforeTrialPaymentBonus?.lessonsNum ?: 0)
        if (fittingLessonsCount > 0) {
            textPromoFreeLessons?.apply {
                // A promo with lessons picks a Promo state and otherwise a Regular one;
                // isBigBonusStar picks Large or Small. Example: promo 0, pre-trial 2, big star
                // gives RegularLarge with count 2.
                state = when {
                    isBigBonusStar && promoLessonsCount > 0 -> BonusLessonState.PromoLarge
                    !isBigBonusStar && promoLessonsCount > 0 -> BonusLessonState.PromoSmall
                    isBigBonusStar && promoLessonsCount <= 0 -> BonusLessonState.RegularLarge
                    else -> BonusLessonState.RegularSmall
                }
                lessonCount = fittingLessonsCount
                viewShow(true)
            }
        }
        // The talks bonus line is shown only for a positive count and is hidden otherwise, so
        // recycled rows are reset.
        if (item.talksBonus > 0) {
            itemView.findViewById<AppCompatTextView>(R.id.textBonusTalks).text =
                itemView.context.getString(R.string.bonus_talks_count, item.talksBonus)
            itemView.findViewById<AppCompatTextView>(R.id.textBonusTalks).isVisible = true
            // A larger gap leaves room for the bonus lesson view when it is visible above this
            // line.
            val topMargin = if (fittingLessonsCount > 0) {
                R.dimen.spacing_xlarge
            } else R.dimen.spacing_small
            val talkTopMargin =
                itemView.resources.getDimension(topMargin).toInt()
            itemView.findViewById<AppCompatTextView>(R.id.textBonusTalks).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                this.topMargin = talkTopMargin
            }
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.textBonusTalks).isVisible = false
        }

        // Both badges get the same selection flag as the activated state on the row.
        formatter.formatBonus(textBonusCount, selectedPriceChecker.isSelectedPrice(item))
        formatter.formatBonus(textInstallmentPlan, selectedPriceChecker.isSelectedPrice(item))

        textBonusCount.text = "+ ${item.cashBackBonus?.amount?.toInt()}"
        // A null cashback amount counts as 0, so the badge stays hidden unless the amount is
        // positive.
        textBonusCount.isVisible = (item.cashBackBonus?.amount ?: 0.0) > 0

        textInstallmentPlan.text = context.getString(R.string.price_installment_plan, 0)
        // The installment badge is visible only when the item allows credit.
        textInstallmentPlan.isVisible = item.isCreditAvailable
    }

}
