/*
 * Shows the energy count as centered text with a small energy icon at its start, or the infinite
 * sign. Both update methods also set contentDescription, so screen readers hear a full phrase
 * instead of the bare number or sign.
 */
package velbeno.words.selfstudy.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import velbeno.words.selfstudy.R

/**
 * Индикатор энергии: сколько её осталось или знак бесконечной энергии
 */
class EnergyWidget @JvmOverloads constructor(
        context: Context, attr: AttributeSet? = null,
        defStyle: Int = 0
) : AppCompatTextView(context, attr, defStyle) {

    init {
        gravity = Gravity.CENTER
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_self_study_energy_small, 0, 0, 0)
    }

    /**
     * With playEnergyAnimation the indicator pulses once, so a change of energy is noticed.
     */
    fun updateLevel(level: Int, playEnergyAnimation: Boolean) {
        text = level.toString()
        // The level fills the format argument of the string resource, so level 5 is read as that
        // resource's wording with 5 in it.
        contentDescription = context.getString(R.string.self_study__energy_charge, level)
        if (playEnergyAnimation) {
            // Grows the view to 1.3 times its size, and only when that step ends starts the return
            // to 1, which makes one pulse.
            animate().scaleX(PULSE_SCALE).scaleY(PULSE_SCALE).withEndAction {
                animate().scaleX(1f).scaleY(1f)
            }
        }
    }

    fun updateInfinite() {
        text = context.getString(R.string.self_study__energy_infinite_sign)
        contentDescription = context.getString(R.string.self_study__energy_infinite)
    }

    private companion object {
        const val PULSE_SCALE = 1.3f
    }
}
