/*
 * Drives the main prices screen. When the view first attaches, it asks the product, price list,
 * promocode, bonus and payment option widgets to start loading. It then reacts to the output
 * streams of the price list and promocode widgets: loaded prices decide whether promocode info and
 * the talks description appear, load failures go to analytics, and scroll requests pass to the
 * view. The talks description can also be opened as a dialog through the router.
 */
package velbeno.words.schoolpayment.ui.prices.main

import javax.inject.Inject
import velbeno.uikit.widget.bottomsheet.buildSingleActionDialog
import velbeno.words.core.data.network.exceptions.reportException
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.bottomsheet.singleaction.SingleActionScreen
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.ui.flow.PaymentFlow
import velbeno.words.schoolpayment.ui.prices.common.CommonPricesPresenter
import velbeno.words.schoolpayment.ui.widget.bonus.BonusInputSubject
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsInputSubject
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListInputSubject
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListOutput
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListOutputSubject
import velbeno.words.schoolpayment.ui.widget.promocode.PromocodeInputSubject
import velbeno.words.schoolpayment.ui.widget.promocode.PromocodeOutput
import velbeno.words.schoolpayment.ui.widget.promocode.PromocodeOutputSubject
import velbeno.words.schoolpayment.ui.widget.selectproduct.input.SelectProductInputSubject

@FragmentScope
class PricesPresenter @Inject constructor(
    paymentFlow: PaymentFlow,
    private val selectProductInputSubject: SelectProductInputSubject,
    private val pricesListInputSubject: PricesListInputSubject,
    private val promocodeInputSubject: PromocodeInputSubject,
    private val paymentOptionsInputSubject: PaymentOptionsInputSubject,
    private val pricesListOutputSubject: PricesListOutputSubject,
    private val promocodeOutputSubject: PromocodeOutputSubject,
    private val bonusInputSubject: BonusInputSubject,
    private val router: MvpRouter
) : CommonPricesPresenter<PricesView>(paymentFlow) {

    /**
     * Subscribes to the two widget output streams; any output not matched in the when blocks below
     * falls to else and is ignored.
     */
    override fun prepareOutputs() {

        pricesListOutputSubject.outputsObservable.subscribeToSilence {
            onValue { view, output ->
                when (output) {
                    is PricesListOutput.PricesLoaded -> {
                        val promocodeInfo = output.promocodeInfo
                        // A null promocodeInfo makes message null, and a null or empty message
                        // skips the call, so the view's promocode info is left as it was rather
                        // than hidden.
                        if (!promocodeInfo?.message.isNullOrEmpty()) {
                            view.showPromocodeInfo(true, promocodeInfo?.message)
                        }

                        // Called on viewState rather than the callback's view, so
                        // PricesView$$State queues the command and replays it to a view that
                        // attaches later.
                        viewState.showTalksDescription(output.hasBonusTalks)
                    }

                    is PricesListOutput.LoadPricesFailed ->
                        output.error.reportException { result: SlaResult, value: Int ->
                            analyticsTrackers.onPricesLoadingResult(
                                paymentFlow,
                                result,
                                value
                            )
                        }

                    is PricesListOutput.ScrollToPricePosition ->
                        view.scrollToPricePosition(output.yPosition)
                    else -> Unit
                }
            }
        }


        // A failed promocode hides the promocode info by passing show false and an empty message;
        // every other promocode output is ignored.
        promocodeOutputSubject.outputsObservable.subscribeToSilence {
            onValue { view, output ->
                when (output) {
                    is PromocodeOutput.PromocodeFailed ->
                        view.showPromocodeInfo(false, "")
                    else -> Unit
                }
            }
        }

    }

    /**
     * super runs before any loading starts; products are loaded for paymentFlow, and the other
     * four widgets are then told that a load has begun.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        selectProductInputSubject.loadProducts(paymentFlow)
        pricesListInputSubject.onLoadStarted(paymentFlow)
        promocodeInputSubject.onLoadStarted()
        bonusInputSubject.onLoadStarted()
        paymentOptionsInputSubject.onLoadStarted()
    }

    /**
     * Builds a single-action bottom sheet with the talks header image, title, description and an
     * okay button sized to wrap its image, then opens it through the router.
     */
    fun clickTalksDescription() {
        val dialogParams = buildSingleActionDialog {
            imageInt = R.drawable.ic_talks_details_header
            dialogTitleId = R.string.talks_details_header
            dialogSubtitleId = R.string.talks_details_description
            buttonTitleId = R.string.button_okay
            wrapContentForImage = true
        }
        router.openDialog(SingleActionScreen(dialogParams))
    }
}
