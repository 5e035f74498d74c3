/*
 * Integer codes for each kind of row in the prices list, checked at compile time through IntDef,
 * which the adapter maps to a layout, a holder and the formatter's card shape.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist.adapter

import androidx.annotation.IntDef

@IntDef(
        PriceViewType.MOST_POPULAR,
        PriceViewType.MOST_BENEFICIAL,
        PriceViewType.TOP,
        PriceViewType.MIDDLE,
        PriceViewType.BOTTOM,
        PriceViewType.UNDEFINED,
        PriceViewType.PLACEHOLDER
)
@Retention(AnnotationRetention.SOURCE)
annotation class PriceViewType {

    companion object {
        const val MOST_POPULAR = 0

        const val MOST_BENEFICIAL = 1

        const val TOP = 2

        const val MIDDLE = 3

        const val BOTTOM = 4

        const val UNDEFINED = -1

        const val PLACEHOLDER = 6
    }

}
