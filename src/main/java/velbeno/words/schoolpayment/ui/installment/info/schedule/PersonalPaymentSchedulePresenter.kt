/*
 * Presenter for a personal payment schedule screen for an active installment plan. On first attach
 * it saves the flow's product id as the preselected product, marks the price list and payment
 * options widgets as loading, gives the pay button one default option and then loads the schedule
 * through retrySchedule. Each load renders a loading model, maps the use case result (or its
 * error) to a view model and renders it. prepareOutputs answers the pay button's requests with
 * that same default option or with the installment price to pay.
 */
package velbeno.words.schoolpayment.ui.installment.info.schedule

import javax.inject.Inject

import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.AndroidResourceAdapter
import velbeno.words.schoolpayment.data.model.ui.ProductOption
import velbeno.words.schoolpayment.data.preferences.SchoolPaymentPreferences
import velbeno.words.schoolpayment.domain.installment.ActiveInstallmentUseCase
import velbeno.words.schoolpayment.domain.installment.toSchoolPrice
import velbeno.words.schoolpayment.ui.flow.PaymentFlow
import velbeno.words.schoolpayment.ui.installment.faq.InstallmentFAQScreen
import velbeno.words.schoolpayment.ui.prices.common.CommonPricesPresenter
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonInput
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonOutput
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonOutputSubject
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsInputSubject
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListInputSubject

/**
 * Passed to MobileFlowType.NotSupport in both places the default product option is built.
 */
private const val EMPTY = ""

class PersonalPaymentSchedulePresenter @Inject constructor(
    paymentFlow: PaymentFlow,
    private val router: MvpRouter,
    private val resourceAdapter: AndroidResourceAdapter,
    private val activeInstallmentUseCase: ActiveInstallmentUseCase,
    private val payButtonOutSubject: PayButtonOutputSubject,
    private val paymentOptionsInputSubject: PaymentOptionsInputSubject,
    private val pricesListInputSubject: PricesListInputSubject,
    private val preferences: SchoolPaymentPreferences
) : CommonPricesPresenter<PersonalPaymentScheduleView>(paymentFlow) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Stored before the widgets start loading, so the flow's product is already saved as
        // preselected when they run.
        preferences.preSelectedProductId = paymentFlow.productId
        pricesListInputSubject.onLoadStarted(paymentFlow)
        paymentOptionsInputSubject.onLoadStarted()
        // Built the same way as the option in prepareOutputs, so the first option and later
        // requested ones match.
        payButtonInputSubject
            .onSingleProduct(ProductOption.DefaultOption(MobileFlowType.NotSupport(EMPTY), paymentFlow.productId))
        retrySchedule()
    }

    /**
     * Each call subscribes to the use case again, so the same path serves the first load and any
     * retry.
     */
    fun retrySchedule() {
        // Payment options load only when toSchoolPrice gives a non-null positionId; otherwise the
        // options widget stays in the loading state set on first attach.
        activeInstallmentUseCase()
            .doOnSubscribe {
                // The loading model clears any earlier error and items until a result comes.
                viewState.render(PersonalPaymentScheduleView.Model(error = null, loading = true, items = emptyList()))
            }
            .doOnSuccess { ai ->
                ai.toSchoolPrice()?.positionId?.let { positionId ->
                    paymentOptionsInputSubject.onLoadPaymentOptionsForInstallPlay(positionId)
                }
            }
            .map { it.mapToUi(resourceAdapter) }
            .onErrorReturn { it.mapToUi() }
            .subscribeToSilence { onValue { _, view, model -> view.render(model) } }
    }

    override fun prepareOutputs() {
        // ProvideSelectedPrice asks the use case for the price to pay each time; any output other
        // than the two handled ones becomes PayButtonInput.Unknown.
        payButtonInputSubject.bindSource(payButtonOutSubject.outputsObservable) { option ->
            when (option) {
                is PayButtonOutput.ProvideSelectedProductOption -> {
                    PayButtonInput.SelectedProductOption(ProductOption.DefaultOption(MobileFlowType.NotSupport(EMPTY), paymentFlow.productId))
                }
                is PayButtonOutput.ProvideSelectedPrice -> PayButtonInput.SelectedPrice(activeInstallmentUseCase.getPriceForPay())
                else -> PayButtonInput.Unknown
            }
        }
    }

    fun clickFAQ() = router.openDialog(InstallmentFAQScreen)

    fun clickChat() {
        // Leaves the dialog named "SchoolPaymentFragment" first and only then starts the support
        // chat.
        router.exitDialog("SchoolPaymentFragment")
        featureRequest.startSupportChat()
    }
}
