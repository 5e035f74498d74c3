/*
 * Shows installment details as a list driven by presenter state. onViewCreated attaches the
 * adapter, the item decoration and the retry action. Each render call then applies loading, error
 * and items from a single Model. FAQ taps and retries go back to the presenter, and back presses
 * go to the injected payment router.
 */
package velbeno.words.schoolpayment.ui.installment.info

import android.os.Bundle
import android.view.View

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_installment_info.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.util.ext.showError
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.di.module.flow.PaymentRouter
import velbeno.words.schoolpayment.ui.prices.common.CommonPricesFragment
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsWidget

class InstallmentInfoFragment : CommonPricesFragment<InstallmentInfoPresenter>(),
        InstallmentInfoView, NestedNavigation {

    companion object {
        const val KEY_POSITION_ID = "key_position_id"
        const val KEY_POSITION_UUID = "key_position_uuid"
    }

    /**
     * The qualifier selects the payment-flow router. Reading it before injection throws, since it
     * is lateinit.
     */
    @Inject
    @PaymentRouter
    lateinit var router: MvpRouter

    override fun getLayoutId(): Int =
        R.layout.fragment_installment_info
    override val paymentOptionsWidget: PaymentOptionsWidget
        get() = v_payment_options

    @InjectPresenter
    override lateinit var presenter: InstallmentInfoPresenter

    @ProvidePresenter
    override fun providePresenter(): InstallmentInfoPresenter = super.providePresenter()

    /**
     * Lazy creation defers reading the router until onViewCreated first uses the adapter. The
     * adapter then lives as long as the fragment, across view recreation.
     */
    private val adapter by lazy {
        InstallmentInfoAdapter(router, faqClickCallback = {
            presenter.clickFAQ()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        list_content.adapter = adapter
        list_content.addItemDecoration(InstallmentInfoItemDecoration())
        layout_error.onRetryClick = { presenter.retryLoad() }
    }

    override fun render(model: InstallmentInfoView.Model) {
        // GONE rather than INVISIBLE, so the hidden progress bar takes no layout space.
        progress_bar.visibility = if (model.loading) View.VISIBLE else View.GONE
        layout_error.showError(model.error)
        adapter.setItems(model.items)
    }

    /**
     * Returns true after handing back navigation to the router, reporting the press as consumed.
     */
    override fun onBackPressed(): Boolean {
        router.back()
        return true
    }
}
