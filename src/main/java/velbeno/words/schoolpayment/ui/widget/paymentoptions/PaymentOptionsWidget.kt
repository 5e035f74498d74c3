/*
 * Clickable widget that shows the selected payment method and swaps to a shimmer placeholder while
 * loading. The presenter pushes PaymentOptionsWidgetState through render, which picks the loading,
 * failed or success look. Taps go back to the presenter to open the method picker. isEnabled is
 * the shared switch that decides whether those taps are handled.
 */
package velbeno.words.schoolpayment.ui.widget.paymentoptions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.shimmer.ShimmerFrameLayout

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.util.ui.viewShow
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.data.model.ui.PaymentMethodOption

@FragmentScope
class PaymentOptionsWidget : MoxyCoreWidget<PaymentOptionsPresenter>, PaymentOptionsView {

    @InjectPresenter
    override lateinit var moxyPresenter: PaymentOptionsPresenter

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    @ProvidePresenter
    override fun providePresenter(): PaymentOptionsPresenter = super.providePresenter()

    override fun getLayoutId(): Int = R.layout.widget_payment_options

    override fun onViewCreated(view: View, attrs: AttributeSet?, defStyleAttr: Int) {

        // A disabled Android view does not run its click listener, so the isEnabled values set in
        // render decide when this dialog can open.
        setOnClickListener {
            moxyPresenter.openPaymentMethodsDialog()
        }
        // The widget starts with the shimmer animation stopped; render turns it on for Loading.
        showShimmer(false)

    }

    override fun render(state: PaymentOptionsWidgetState) {
        when (state) {
            is PaymentOptionsWidgetState.Loading -> showLoading(true)
            is PaymentOptionsWidgetState.Failed -> {
                showLoading(false)
                isEnabled = false
            }
            is PaymentOptionsWidgetState.Success -> {
                showLoading(false)
                showPaymentOption(state.selectedMethod)
                // This line must come after showLoading(false), which has just set isEnabled to
                // true. For example, Success with enabled=false ends up disabled only because this
                // line runs last.
                isEnabled = state.enabled
            }
            else -> Unit
        }
    }

    private fun showPaymentOption(option: PaymentMethodOption) {
        showLoading(false)
        // AddCard and AlternateCardMethod show the same new-card text; UserCard fills the format
        // string with last4Digits.
        findViewById<AppCompatTextView>(R.id.tv_payment_type).text = when (option) {
            is PaymentMethodOption.GPay -> context.getString(R.string.payment_google_pay)
            is PaymentMethodOption.UserCard -> context.getString(R.string.payment_card_last_4, option.last4Digits)
            is PaymentMethodOption.AddCard -> context.getString(R.string.payment_new_card)
            is PaymentMethodOption.AlternateCardMethod -> context.getString(R.string.payment_new_card)
            is PaymentMethodOption.Installment -> context.getString(R.string.instalments)
        }
    }

    private fun showLoading(show: Boolean) {
        // Loading always disables taps, so callers that need another final value set isEnabled
        // afterwards.
        isEnabled = !show
        findViewById<ConstraintLayout>(R.id.cl_content).viewShow(!show)
        findViewById<ShimmerFrameLayout>(R.id.cl_shimmer).viewShow(show)
        showShimmer(show)
    }

    /**
     * Starts or stops the shimmer effect on the placeholder; showLoading handles showing or hiding
     * the container itself.
     */
    private fun showShimmer(show: Boolean) {
        if (show) {
            findViewById<ShimmerFrameLayout>(R.id.cl_shimmer).showShimmer(true)
        } else {
            findViewById<ShimmerFrameLayout>(R.id.cl_shimmer).hideShimmer()
        }
    }

    override fun onDeleteCardError() {
        Toast.makeText(context, R.string.delete_card_error, Toast.LENGTH_SHORT).show()
    }
}
