/*
 * One daily-goal option row. It inflates its layout into this FrameLayout and copies the
 * android:text given in XML onto the radio button, which stays public so callers can check it and
 * listen to it.
 */
package velbeno.words.selfstudy.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.radiobutton.MaterialRadioButton

import velbeno.words.selfstudy.R

/**
 * Строка выбора дневной цели: радиокнопка с текстом из android:text
 */
class DailyStreakBottomSheetLine @JvmOverloads constructor(
        context: Context, attr: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attr, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_daily_streak_bottom_sheet_line, this)
    }

    /**
     * Must come after the inflating init above, because initializers run in textual order and
     * before inflation this lookup finds no view.
     */
    val radio: MaterialRadioButton = findViewById(R.id.daily_streak_line_radio)

    init {
        val array = context.obtainStyledAttributes(attr, intArrayOf(android.R.attr.text))
        // Without android:text in XML, getText returns null and the radio shows no text; recycle
        // hands the array back for reuse.
        radio.text = array.getText(0)
        array.recycle()
    }
}
