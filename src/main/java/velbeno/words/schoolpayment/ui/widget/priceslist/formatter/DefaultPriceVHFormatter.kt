/*
 * Supplies concrete styling for price rows and can be injected with no dependencies. It adds a
 * tinted badge to the base promo text and maps each view type to one of the base class's card
 * backgrounds. It also builds the lessons label and the per-lesson price label from a SchoolPrice,
 * using plural resources and moneyFormat.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist.formatter

import android.view.View
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import javax.inject.Inject
import velbeno.uikit.ext.getColorByAttr
import velbeno.words.core.util.ext.getColorCompat
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.data.model.network.SchoolPrice
import velbeno.words.schoolpayment.data.model.network.currencyAsText
import velbeno.words.schoolpayment.ui.widget.priceslist.adapter.PriceViewType
import velbeno.words.schoolpayment.util.ext.moneyFormat

class DefaultPriceVHFormatter @Inject constructor() : PriceVHFormatter() {

    override fun formatPromoText(tv: TextView, viewType: Int) {
        super.formatPromoText(tv, viewType)
        // Tints the badge's existing background: MOST_POPULAR gets uikitBgPositiveSolid, and every
        // other type gets uikitBgPinkSolid.
        DrawableCompat.setTint(
                tv.background, tv.context.getColorByAttr(
                if (viewType == PriceViewType.MOST_POPULAR) {
                    R.attr.uikitBgPositiveSolid
                } else {
                    R.attr.uikitBgPinkSolid
                }
        )
        )
    }

    override fun formatPriceBg(view: View, viewType: Int) {
        val white = view.context.getColorCompat(R.color.uikit__palette_white)
        val gray = view.context.getColorCompat(R.color.uikit__palette_malibu)

        // Both header types share the card rounded on all corners, while MIDDLE and any unlisted
        // type get the square card. White is the normal fill and malibu the activated fill.
        view.background = when (viewType) {
            PriceViewType.MOST_BENEFICIAL, PriceViewType.MOST_POPULAR -> {
                createPopularSelector(white, gray)
            }
            PriceViewType.TOP -> {
                createTopSelector(white, gray)
            }
            PriceViewType.BOTTOM -> {
                createBottomSelector(white, gray)
            }
            else -> {
                createMiddleSelector(white, gray)
            }
        }
    }

    override fun formatLessonsText(tv: TextView, viewType: Int, price: SchoolPrice) {
        // lessonsNum serves as both the plural quantity and the format argument.
        tv.text = tv.resources
                .getQuantityString(
                        R.plurals.lessons_plural_format,
                        price.lessonsNum,
                        price.lessonsNum
                )
    }

    override fun formatPricePerLessonText(tv: TextView, price: SchoolPrice) {
        // Example: a realPrice of 1000.0 over 8 lessons gives 125.0 to moneyFormat, followed by
        // the currency and the quantity-1 plural of lesson. A lessonsNum of 0 makes the Double
        // division yield Infinity instead of throwing.
        val formattedPrice = getPricePerLesson(price.realPrice, price.lessonsNum)
        val lesson = tv.resources.getQuantityString(R.plurals.lessons_plural, 1)
        tv.text = "$formattedPrice ${price.currencyAsText()} / $lesson"
    }

    private fun getPricePerLesson(fullPrice: Double, lessonsNum: Int): String {
        return (fullPrice / lessonsNum).moneyFormat("###.##")
    }
}
