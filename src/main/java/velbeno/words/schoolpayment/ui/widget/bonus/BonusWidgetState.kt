/*
 * The bonus widget's states: nothing yet, hidden, shown empty, or shown with plural title and
 * message resources and the bonus count.
 */
package velbeno.words.schoolpayment.ui.widget.bonus

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

sealed class BonusWidgetState {
    object Initial : BonusWidgetState()
    object HideBonus : BonusWidgetState()
    object ShowEmptyBonus : BonusWidgetState()
    data class ShowBonus(@PluralsRes val title: Int, @StringRes val message: Int, val bonus: Int) : BonusWidgetState()
}
