/*
 * Holds the styling logic shared by price list view holders: promo header text, bonus colours for
 * the selected and unselected states, and card backgrounds whose rounded corners match a row's
 * place in the stack. Backgrounds are MaterialShapeDrawables filled with a ColorStateList, so the
 * selected look comes from the view's activated state and the drawable is not rebuilt. Subclasses
 * supply the lessons text, the per-lesson price text and the mapping from view type to background,
 * which they build with the protected selector helpers. Two text helpers format full SchoolPrice
 * amounts with the currency text.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist.formatter

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import velbeno.uikit.ext.getColorByAttr
import velbeno.uikit.ext.getDpToPx
import velbeno.words.core.util.ext.getColorCompat
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.data.model.network.SchoolPrice
import velbeno.words.schoolpayment.data.model.network.currencyAsText
import velbeno.words.schoolpayment.ui.widget.priceslist.adapter.PriceViewType
import velbeno.words.schoolpayment.util.ext.moneyFormat

abstract class PriceVHFormatter {

    private val decimalFormat: DecimalFormat =
        DecimalFormatSymbols.getInstance()
            .run {
                groupingSeparator = ' '
                DecimalFormat("###.##", this)
            }
            .apply {
                minimumFractionDigits = 0
                maximumFractionDigits = 2
            }

    /**
     * Any type other than MOST_BENEFICIAL, MOST_POPULAR included, gets the most-popular header
     * string.
     */
    open fun formatPromoText(tv: TextView, viewType: Int) {
        tv.text = tv.context.getString(
            if (viewType == PriceViewType.MOST_BENEFICIAL) R.string.billing_most_beneficial_header
            else R.string.billing_most_popular_header
        )
    }

    /**
     * Both branches set the background, the text colour and a SRC_IN filter on each non-null
     * compound drawable. As a result, icons take a flat colour whatever their own colours are, and
     * each call fully overwrites the state left by the last binding of a recycled view.
     */
    fun formatBonus(textView: TextView, isSelected: Boolean) {
        if (isSelected) {
            textView.setBackgroundColor(
                textView.context.getColorCompat(R.color.price_bonus_background_selected)
            )
            textView.setTextColor(textView.context.getColorCompat(R.color.uikit__palette_white_80))

            textView.compoundDrawables
                .asSequence()
                .filterNotNull()
                .forEach { drawable ->
                    drawable.colorFilter = PorterDuffColorFilter(
                        textView.context.getColorCompat(R.color.price_bonus_icon_selected),
                        PorterDuff.Mode.SRC_IN
                    )
                }
        } else {
            textView.setBackgroundColor(textView.context.getColorByAttr(R.attr.uikitBgSecondary))
            textView.setTextColor(textView.context.getColorByAttr(R.attr.uikitTextDisabled))
            textView.compoundDrawables
                .asSequence()
                .filterNotNull()
                .forEach { drawable ->
                    drawable.colorFilter = PorterDuffColorFilter(
                        textView.context.getColorCompat(R.color.velbeno_text_gray_silver),
                        PorterDuff.Mode.SRC_IN
                    )
                }
        }
    }

    abstract fun formatLessonsText(tv: TextView, viewType: Int, price: SchoolPrice)

    abstract fun formatPriceBg(view: View, viewType: Int)

    abstract fun formatPricePerLessonText(tv: TextView, price: SchoolPrice)

    /**
     * Rounds all four corners with 10dp, converted by getDpToPx, for the stand-alone header cards.
     */
    protected fun createPopularSelector(
        defaultColor: Int,
        selectedColor: Int
    ): Drawable {
        val cornerSize = getDpToPx(10)
        return createCardBg(
            cornerSize,
            cornerSize,
            cornerSize,
            cornerSize,
            defaultColor,
            selectedColor
        )
    }

    /**
     * Leaves all corners square, so middle cards join their neighbours in the stack without gaps
     * in the outline.
     */
    protected fun createMiddleSelector(
        defaultColor: Int,
        selectedColor: Int
    ): Drawable {
        return createCardBg(defaultColor = defaultColor, selectedColor = selectedColor)
    }

    /**
     * Rounds only the top corners, which opens the stack at its first row.
     */
    protected fun createTopSelector(
        defaultColor: Int,
        selectedColor: Int
    ): Drawable {
        return createCardBg(
            topLeft = getDpToPx(10),
            topRight = getDpToPx(10),
            defaultColor = defaultColor,
            selectedColor = selectedColor
        )
    }

    /**
     * Rounds only the bottom corners, which closes the stack at its last row.
     */
    protected fun createBottomSelector(
        defaultColor: Int,
        selectedColor: Int
    ): Drawable {
        return createCardBg(
            bottomLeft = getDpToPx(10),
            bottomRight = getDpToPx(10),
            defaultColor = defaultColor,
            selectedColor = selectedColor
        )
    }

    /**
     * Order matters here. ColorStateList returns the colour of the first state set that matches,
     * and the set holding 0 matches any state. Activated views therefore get selectedColor and all
     * others get defaultColor.
     */
    private fun createCardColorSelector(
        defaultColor: Int,
        selectedColor: Int
    ): ColorStateList {
        val states = listOf(
            intArrayOf(android.R.attr.state_activated),
            intArrayOf(0)
        )
        val colors = intArrayOf(selectedColor, defaultColor)
        return ColorStateList(states.toTypedArray(), colors)
    }

    /**
     * Corner sizes are pixel radii and default to 0, which gives a square corner. The fill is the
     * activated-state list, so toggling isActivated on the view switches colour without a new
     * drawable.
     */
    private fun createCardBg(
        topLeft: Int = 0,
        topRight: Int = 0,
        bottomLeft: Int = 0,
        bottomRight: Int = 0,
        defaultColor: Int,
        selectedColor: Int
    ): Drawable {
        val colorStateList = createCardColorSelector(
            defaultColor,
            selectedColor
        )
        val shape = MaterialShapeDrawable(
            ShapeAppearanceModel.Builder()
                .setTopLeftCornerSize(topLeft.toFloat())
                .setTopRightCornerSize(topRight.toFloat())
                .setBottomLeftCornerSize(bottomLeft.toFloat())
                .setBottomRightCornerSize(bottomRight.toFloat())
                .build()
        )
        shape.fillColor = colorStateList
        return shape
    }

    /**
     * Formats the pre-discount amount with the pattern ###.##, followed by a space and
     * currencyAsText.
     */
    fun textFullPriceText(item: SchoolPrice): String {
        return "${item.priceWithoutDiscount.moneyFormat("###.##")} ${item.currencyAsText()}"
    }

    /**
     * Uses the same format with realPrice, the amount the per-lesson text also divides.
     */
    fun textFullUserPriceText(item: SchoolPrice): String {
        return "${item.realPrice.moneyFormat("###.##")} ${item.currencyAsText()}"
    }
}
