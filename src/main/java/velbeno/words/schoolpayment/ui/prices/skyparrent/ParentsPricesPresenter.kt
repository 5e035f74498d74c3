/*
 * Presents the parents prices screen. On the first view attach, it starts loading products, prices
 * and payment options for the current payment flow. It also listens to the outputs of the prices
 * list widget. Load results are sent to analytics, and failures go through reportException to get
 * an SLA value and code. Scroll requests are forwarded to the view.
 */
package velbeno.words.schoolpayment.ui.prices.skyparrent

import javax.inject.Inject
import velbeno.words.core.data.network.exceptions.reportException
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.schoolpayment.ui.flow.PaymentFlow
import velbeno.words.schoolpayment.ui.prices.common.CommonPricesPresenter
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsInputSubject
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListInputSubject
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListOutput
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListOutputSubject
import velbeno.words.schoolpayment.ui.widget.selectproduct.input.SelectProductInputSubject

class ParentsPricesPresenter @Inject constructor(
        paymentFlow: PaymentFlow,
        private val selectProductInputSubject: SelectProductInputSubject,
        private val pricesListInputSubject: PricesListInputSubject,
        private val paymentOptionsInputSubject: PaymentOptionsInputSubject,
        private val pricesListOutputSubject: PricesListOutputSubject
) : CommonPricesPresenter<ParentsPricesView>(paymentFlow) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // This runs only on the first attach, so a view attaching again later does not restart the
        // three loads.
        selectProductInputSubject.loadProducts(paymentFlow)
        pricesListInputSubject.onLoadStarted(paymentFlow)
        paymentOptionsInputSubject.onLoadStarted()
    }

    override fun prepareOutputs() {
        pricesListOutputSubject.outputsObservable.subscribeToSilence {
            // Each output arrives together with the view, so the scroll case can call the view
            // directly.
            onValue { view: ParentsPricesView, output: PricesListOutput ->
                when (output) {
                    is PricesListOutput.PricesLoaded -> {
                        analyticsTrackers.onPricesLoadingResult(paymentFlow, SlaResult.Success)
                    }
                    is PricesListOutput.LoadPricesFailed -> {
                        reportException(output.error) { sla, code ->
                            analyticsTrackers.onPricesLoadingResult(paymentFlow, sla, code)
                        }
                    }
                    is PricesListOutput.ScrollToPricePosition -> {
                        view.scrollToPricePosition(output.yPosition)
                    }
                    else -> Unit
                }
            }
        }
    }
}
