/*
 * Shows the personal instalment schedule as a list built by InstallmentInfoAdapter on the
 * instalment info layout, with the payment options widget from that layout and price handling
 * inherited from CommonPricesFragment. Taps on FAQ, chat and retry go to the presenter, and render
 * draws each model it sends.
 */
package velbeno.words.schoolpayment.ui.installment.info.schedule

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.di.module.flow.PaymentRouter
import velbeno.words.schoolpayment.ui.installment.info.InstallmentErrorView
import velbeno.words.schoolpayment.ui.installment.info.InstallmentInfoAdapter
import velbeno.words.schoolpayment.ui.installment.info.InstallmentInfoItemDecoration
import velbeno.words.schoolpayment.ui.prices.common.CommonPricesFragment
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsWidget

/**
 * My instalment schedule: the stages paid, the next payment's date or an overdue notice (with the support chat),
 * the payment table, and the next instalment paid with the pay button.
 */
class PersonalPaymentScheduleFragment : CommonPricesFragment<PersonalPaymentSchedulePresenter>(),
    PersonalPaymentScheduleView {

    /**
     * The PaymentRouter qualifier picks the payment flow's router; the close row uses it to go
     * back.
     */
    @Inject
    @field:PaymentRouter
    lateinit var router: MvpRouter

    @InjectPresenter
    override lateinit var presenter: PersonalPaymentSchedulePresenter

    @ProvidePresenter
    override fun providePresenter(): PersonalPaymentSchedulePresenter = super.providePresenter()

    override fun getLayoutId(): Int = R.layout.fragment_installment_info

    override val paymentOptionsWidget: PaymentOptionsWidget
        get() = requireView().findViewById(R.id.v_payment_options)

    /**
     * Built on first use in onViewCreated, so the router must be injected by then; the lambdas
     * read presenter when tapped, not when built.
     */
    private val adapter by lazy {
        InstallmentInfoAdapter(router, faqClickCallback = { presenter.clickFAQ() }, chatClickCallback = { presenter.clickChat() })
    }

    /**
     * The adapter object outlives the view, so a recreated list gets the same adapter and items,
     * plus a new decoration.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.list_content).adapter = adapter
        view.findViewById<RecyclerView>(R.id.list_content).addItemDecoration(InstallmentInfoItemDecoration())
        view.findViewById<InstallmentErrorView>(R.id.layout_error).onRetryClick = { presenter.retrySchedule() }
    }

    /**
     * Progress and the error view follow the model, and the items are set on every render, loading
     * or error alike.
     */
    override fun render(model: PersonalPaymentScheduleView.Model) {
        requireView().findViewById<View>(R.id.progress_bar).visibility = if (model.loading) View.VISIBLE else View.GONE
        requireView().findViewById<InstallmentErrorView>(R.id.layout_error).showError(model.error)
        adapter.setItems(model.items)
    }
}
