/*
 * Drives the talks price screen, which offers one fixed product option, TalksOption. It connects
 * widget subjects to each other and reports price-loading outcomes to analytics. prepareOutputs
 * links widget outputs to inputs. Pay-button requests for the selected option are answered with
 * TalksOption. Price-list events become analytics calls or a scroll on the view. onFirstViewAttach
 * records the screen opening, stores the flow's product id as pre-selected, and then starts the
 * widgets loading.
 */
package velbeno.words.schoolpayment.ui.prices.talks

import javax.inject.Inject
import velbeno.words.core.data.network.exceptions.reportException
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.schoolpayment.data.model.ui.ProductOption
import velbeno.words.schoolpayment.data.preferences.SchoolPaymentPreferences
import velbeno.words.schoolpayment.ui.flow.PaymentFlow
import velbeno.words.schoolpayment.ui.prices.common.CommonPricesPresenter
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonInput
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonOutput
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonOutputSubject
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsInputSubject
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListInputSubject
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListOutput
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListOutputSubject
import velbeno.words.schoolpayment.ui.widget.selectproduct.input.SelectProductOutputSubject

class TalksPricesPresenter @Inject constructor(
    paymentFlow: PaymentFlow,
    private val payButtonOutSubject: PayButtonOutputSubject,
    private val paymentOptionsInputSubject: PaymentOptionsInputSubject,
    private val selectProductOutputSubject: SelectProductOutputSubject,
    private val pricesListInputSubject: PricesListInputSubject,
    private val pricesListOutputSubject: PricesListOutputSubject,
    private val preferences: SchoolPaymentPreferences
) : CommonPricesPresenter<TalksPricesView>(paymentFlow) {

    override fun prepareOutputs() {
        // Answers the pay button's request for the chosen option with the fixed TalksOption; every
        // other pay-button output is mapped to PayButtonInput.Unknown.
        payButtonInputSubject.bindSource(payButtonOutSubject.outputsObservable) {
            when (it) {
                is PayButtonOutput.ProvideSelectedProductOption ->
                    PayButtonInput.SelectedProductOption(ProductOption.TalksOption)
                else -> PayButtonInput.Unknown
            }
        }

        pricesListOutputSubject.outputsObservable.subscribeToSilence {
            onValue { view, output ->
                when (output) {
                    is PricesListOutput.PricesLoaded -> {
                        // A successful load is reported as SlaResult.Success with no reason
                        // attached.
                        analyticsTrackers.onPricesLoadingResult(paymentFlow, SlaResult.Success)
                    }
                    is PricesListOutput.LoadPricesFailed -> {
                        // reportException derives an SLA result and a reason from the error, and
                        // both go to the same analytics event that records successful loads.
                        output.error.reportException { slaResult, reason ->
                            analyticsTrackers.onPricesLoadingResult(paymentFlow, slaResult, reason)
                        }
                    }
                    is PricesListOutput.ScrollToPricePosition -> {
                        // The y position from the price list is passed to the view unchanged;
                        // other price-list outputs fall through to Unit and are ignored.
                        view.scrollToPricePosition(output.yPosition)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Superclass setup runs first; only then are the opening tracked, the preference written and
     * the widgets started.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        analyticsTrackers.onPaymentScreenOpened(paymentFlow)
        // Saves the flow's product id as the pre-selected product before any widget is told to
        // start loading.
        preferences.preSelectedProductId = paymentFlow.productId
        // The pay button and the product selector both receive TalksOption as the only option
        // before price and payment-option loading begins.
        payButtonInputSubject.onSingleProduct(ProductOption.TalksOption)
        selectProductOutputSubject.onOptionsLoaded(ProductOption.TalksOption)
        pricesListInputSubject.onLoadStarted(paymentFlow)
        paymentOptionsInputSubject.onLoadStarted()
    }
}
