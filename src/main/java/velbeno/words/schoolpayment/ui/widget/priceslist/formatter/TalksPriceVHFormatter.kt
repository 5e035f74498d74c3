/*
 * Fills the PriceVHFormatter hooks for Talks cards: every view type gets the same white-to-malibu
 * middle selector. The lessons line is a plural count, and the per-lesson line divides the real
 * price by the lesson count.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist.formatter

import android.view.View
import android.widget.TextView
import javax.inject.Inject
import velbeno.words.core.util.ext.getColorCompat
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.data.model.network.SchoolPrice
import velbeno.words.schoolpayment.data.model.network.currencyAsText
import velbeno.words.schoolpayment.util.ext.moneyFormat

/** The Talks price cards: all of one shape, each a number of Talks lessons and the price of one. */
class TalksPriceVHFormatter @Inject constructor() : PriceVHFormatter() {

    override fun formatPriceBg(view: View, viewType: Int) {
        view.background = createMiddleSelector(
            view.context.getColorCompat(R.color.uikit__palette_white),
            view.context.getColorCompat(R.color.uikit__palette_malibu)
        )
    }

    override fun formatLessonsText(tv: TextView, viewType: Int, price: SchoolPrice) {
        // The count is passed twice: once to choose the plural form, once as the format argument.
        tv.text = tv.resources.getQuantityString(R.plurals.lessons_plural_format, price.lessonsNum, price.lessonsNum)
    }

    override fun formatPricePerLessonText(tv: TextView, price: SchoolPrice) {
        // Quantity 1 picks the singular lesson word.
        val lesson = tv.resources.getQuantityString(R.plurals.lessons_plural, 1)
        // For example, realPrice 4500 over 10 lessons gives 450 before moneyFormat, followed by
        // the currency text and "/ lesson".
        tv.text = "${(price.realPrice / price.lessonsNum).moneyFormat("###.##")} ${price.currencyAsText()} / $lesson"
    }
}
