package velbeno.words.schoolpayment.ui.widget.pay

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.Toast
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.words.core.di.FragmentScope
import velbeno.words.schoolpayment.R

/**
 * The pay button of a price screen: enabled once a payment method is chosen, and not while the payment options
 * failed to load; a tap pays with it.
 */
@FragmentScope
class PayButtonWidget(context: Context, attrs: AttributeSet?) :
    MoxyCoreWidget<PayButtonPresenter>(context, attrs, 0), PayButtonView {

    @InjectPresenter
    override lateinit var moxyPresenter: PayButtonPresenter

    @ProvidePresenter
    override fun providePresenter(): PayButtonPresenter = super.providePresenter()

    override fun getLayoutId(): Int = R.layout.widget_pay_button

    override fun onViewCreated(view: View, attrs: AttributeSet?, defStyleAttr: Int) {
        findViewById<Button>(R.id.btn_pay).setOnClickListener { moxyPresenter.onPayClicked() }
    }

    override fun render(state: PayButtonWidgetState) {
        val button = findViewById<Button>(R.id.btn_pay)
        button.isEnabled = state is PayButtonWidgetState.Button && state.isEnabled && state.selectedPaymentMethod != null
    }

    override fun showToast(message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
