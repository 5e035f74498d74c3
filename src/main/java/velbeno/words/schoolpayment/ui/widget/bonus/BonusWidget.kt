/*
 * Custom view that shows the bonus block and draws each state from the presenter by toggling the
 * container and filling its text. Moxy injects the presenter into moxyPresenter through the
 * generated binder, and render turns each state into one of three private drawing paths.
 */
package velbeno.words.schoolpayment.ui.widget.bonus

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.words.core.di.FragmentScope
import velbeno.words.schoolpayment.R

@FragmentScope
class BonusWidget(
    context: Context,
    attributeSet: AttributeSet?
) : MoxyCoreWidget<BonusWidgetPresenter>(context, attributeSet, 0), BonusView {

    @InjectPresenter
    override lateinit var moxyPresenter: BonusWidgetPresenter

    /**
     * Delegates to the base class; Moxy calls this through the binder when it must create the
     * presenter.
     */
    @ProvidePresenter
    override fun providePresenter(): BonusWidgetPresenter {
        return super.providePresenter()
    }

    override fun getLayoutId(): Int = R.layout.widget_bonus

    override fun render(state: BonusWidgetState) {
        when (state) {
            // Initial and HideBonus look the same: the container is hidden.
            BonusWidgetState.Initial, BonusWidgetState.HideBonus -> {
                renderInitialState()
            }

            is BonusWidgetState.ShowBonus -> renderDataState(state)
            BonusWidgetState.ShowEmptyBonus -> renderEmptyState()
        }
    }

    /**
     * Only shows the container; the title and message keep whatever text they last had.
     */
    private fun renderEmptyState() {
        val container = findViewById<ConstraintLayout>(R.id.bonus_container)
        container.isVisible = true
    }

    private fun renderInitialState() {
        val container = findViewById<ConstraintLayout>(R.id.bonus_container)
        container.isVisible = false
    }

    private fun renderDataState(state: BonusWidgetState.ShowBonus) {
        val container = findViewById<ConstraintLayout>(R.id.bonus_container)
        container.isVisible = true

        val title = findViewById<AppCompatTextView>(R.id.bonus_title)
        // The bonus picks the plural form and also fills the format argument; for example, 5
        // selects the form for 5 and prints 5.
        title.text = resources.getQuantityString(state.title, state.bonus, state.bonus)

        val message = findViewById<AppCompatTextView>(R.id.bonus_message)
        message.text = resources.getString(state.message)
        message.isVisible = true
    }
}
