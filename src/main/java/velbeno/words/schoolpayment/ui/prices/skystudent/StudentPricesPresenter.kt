/*
 * Drives the student prices screen on top of CommonPricesPresenter. On the first view attach, it
 * starts loading products, prices and payment options through their input subjects, all keyed by
 * the shared paymentFlow. prepareOutputs listens to the prices list outputs: load success and
 * failure go to analytics, and scroll requests are forwarded to the view. Any other output is
 * ignored.
 */
package velbeno.words.schoolpayment.ui.prices.skystudent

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

class StudentPricesPresenter @Inject constructor(
    paymentFlow: PaymentFlow,
    private val selectProductInputSubject: SelectProductInputSubject,
    private val pricesListInputSubject: PricesListInputSubject,
    private val paymentOptionsInputSubject: PaymentOptionsInputSubject,
    private val pricesListOutputSubject: PricesListOutputSubject
) : CommonPricesPresenter<StudentPricesView>(paymentFlow) {

    /**
     * Runs once per presenter rather than per attach, so a recreated fragment does not restart the
     * loads.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        selectProductInputSubject.loadProducts(paymentFlow)
        pricesListInputSubject.onLoadStarted(paymentFlow)
        paymentOptionsInputSubject.onLoadStarted()
    }

    override fun prepareOutputs() {
        // onValue receives the current view together with each prices list output.
        pricesListOutputSubject.outputsObservable.subscribeToSilence {
            onValue { view, output ->
                when (output) {
                    is PricesListOutput.PricesLoaded -> {
                        analyticsTrackers.onPricesLoadingResult(paymentFlow, SlaResult.Success)
                    }
                    is PricesListOutput.LoadPricesFailed -> {
                        // reportException turns the error into an SLA result and an error code,
                        // and both are passed to analytics with the same flow.
                        reportException(output.error) { slaResult, errorCode ->
                            analyticsTrackers.onPricesLoadingResult(paymentFlow, slaResult, errorCode)
                        }
                    }
                    is PricesListOutput.ScrollToPricePosition -> {
                        // The y position goes through the view state, so it is kept for replay if
                        // no view is attached.
                        view.scrollToPricePosition(output.yPosition)
                    }
                    else -> Unit
                }
            }
        }
    }
}
