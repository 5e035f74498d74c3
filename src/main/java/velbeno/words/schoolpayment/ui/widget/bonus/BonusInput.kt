/*
 * Events the bonus widget accepts: start loading, hide, or show an amount.
 */
package velbeno.words.schoolpayment.ui.widget.bonus

sealed class BonusInput {
    object Loading : BonusInput()

    object Hide : BonusInput()

    data class ShowBonus(
        val bonus: Int,
    ) : BonusInput()
}
