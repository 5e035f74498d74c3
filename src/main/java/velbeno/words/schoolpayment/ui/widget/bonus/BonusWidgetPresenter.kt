/*
 * Turns bonus widget inputs into states: Loading reads the user's bonus balances, and the result
 * is fed back as a Show or Hide input. States go through updateAndRenderState, so a repeated state
 * is not rendered again.
 */
package velbeno.words.schoolpayment.ui.widget.bonus

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.words.core.data.model.userschoolinfo.BonusBalance
import velbeno.words.core.di.FragmentScope
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.ui.widget.base.BaseWidgetPresenter

@InjectViewState
@FragmentScope
class BonusWidgetPresenter @Inject constructor(
    inputSubject: BonusInputSubject,
    private val schoolProductsInfoUseCase: SchoolProductsInfoUseCase
) : BaseWidgetPresenter<BonusView, BonusWidgetState, BonusInput>(
    inputSubject
) {

    override var currentState: BonusWidgetState = BonusWidgetState.Initial

    override fun onNewInput(input: BonusInput) {
        when (input) {
            BonusInput.Loading -> loadBonuses()

            is BonusInput.ShowBonus -> handleShowBonusEvent(input.bonus)

            BonusInput.Hide -> updateAndRenderState(BonusWidgetState.HideBonus)
        }
    }

    private fun handleShowBonusEvent(bonus: Int) {
        // A negative bonus matches no branch and leaves the current state as it is.
        when {
            bonus > 0 -> {
                updateAndRenderState(
                    BonusWidgetState.ShowBonus(
                        title = R.plurals.bonus_payment_title_plural,
                        message = R.string.bonus_payment_message,
                        bonus = bonus
                    )
                )
            }
            bonus == 0 -> {

                updateAndRenderState(BonusWidgetState.ShowEmptyBonus)
            }
        }
    }

    /**
     * Picks the first balance with currency "RUB"; a null list or no match hides the widget. For
     * example, a balance of 150 gives ShowBonus(150) and so the ShowBonus state, while a balance
     * of 0 gives ShowEmptyBonus.
     */
    private fun loadBonuses() {
        val products: List<BonusBalance>? = schoolProductsInfoUseCase.velbenoUserInfoV2FromCache()
            .bonusBalance
        val balance = products?.find { it.currency == "RUB" }
            ?.balance

        if (balance != null) {
            // Calls onNewInput directly, not through the input subject, so the result is handled
            // at once within this call.
            onNewInput(BonusInput.ShowBonus(balance.toInt()))
        } else {
            onNewInput(BonusInput.Hide)
        }
    }
}
