package velbeno.words.selfstudy.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import velbeno.words.selfstudy.R

/**
 * Подсказка к уроку на карте курса (заголовок, кнопка, значок грамматики) со стрелкой к уроку
 */
class TooltipWidget @JvmOverloads constructor(
        context: Context, attr: AttributeSet? = null
) : LinearLayout(context, attr) {

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_tooltip_widget, this)
    }

    private val arrowTop: View = findViewById(R.id.tooltip_arrow_top)
    private val arrowBottom: View = findViewById(R.id.tooltip_arrow_bottom)

    /**
     * direction: ARROW_DIRECTION_BOTTOM (1) puts the arrow on top, pointing up at a lesson above the
     * tooltip; ARROW_DIRECTION_TOP (3) puts it at the bottom. gravity is Gravity.LEFT, RIGHT or
     * CENTER, and arrowMargin is the arrow's distance from that side.
     */
    fun updateWidget(direction: Int, gravity: Int, arrowMargin: Int) {
        val arrow = if (direction == ARROW_DIRECTION_BOTTOM) arrowTop else arrowBottom
        arrowTop.visibility = if (arrow === arrowTop) View.VISIBLE else View.GONE
        arrowBottom.visibility = if (arrow === arrowBottom) View.VISIBLE else View.GONE
        (arrow.layoutParams as LayoutParams).apply {
            this.gravity = gravity
            marginStart = if (gravity == Gravity.CENTER) 0 else arrowMargin
            marginEnd = if (gravity == Gravity.CENTER) 0 else arrowMargin
            arrow.layoutParams = this
        }
    }

    private companion object {
        const val ARROW_DIRECTION_BOTTOM = 1
    }
}
