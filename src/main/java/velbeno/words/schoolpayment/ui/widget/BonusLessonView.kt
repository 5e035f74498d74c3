package velbeno.words.schoolpayment.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import velbeno.words.schoolpayment.R

/** How a price's free lessons are marked: a promo code's or a bonus's, on a large or a small card. */
enum class BonusLessonState(val promo: Boolean, val large: Boolean) {
    PromoLarge(true, true), PromoSmall(true, false), RegularLarge(false, true), RegularSmall(false, false)
}

/** The "+N lessons" mark on a price card. */
class BonusLessonView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    var state: BonusLessonState = BonusLessonState.RegularSmall
        set(value) {
            field = value
            setBackgroundResource(if (value.promo) R.color.price_bonus_background_selected else R.color.price_bonus_icon_selected)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, if (value.large) 16f else 12f)
        }

    var lessonCount: Int = 0
        set(value) {
            field = value
            text = resources.getQuantityString(R.plurals.bonus_lessons_plural, value, value)
        }
}
