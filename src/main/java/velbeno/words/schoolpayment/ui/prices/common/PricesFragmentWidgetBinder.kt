/*
 * Connects five payment widgets (product selection, price list, promocode, payment options, pay
 * button) by passing each widget's output stream to the other widgets' input subjects through
 * bindSource. Each output event is turned into an input event for the receiving widget, and events
 * that widget does not care about become its Unknown input. Nothing is connected until bind()
 * runs. One path starts at product selection, goes through prices and ends at payment options.
 * Another is a request/response loop: the pay button asks for the current product, price and
 * payment option, and the Selected* replies are routed back to it.
 */
package velbeno.words.schoolpayment.ui.prices.common

import javax.inject.Inject
import velbeno.words.core.di.FragmentScope
import velbeno.words.schoolpayment.data.debug.SchoolPaymentDebugSettings
import velbeno.words.schoolpayment.data.model.network.SchoolPrice
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonInput
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonInputSubject
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonOutput
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonOutputSubject
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsInput
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsInputSubject
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsOutput
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsOutputSubject
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListInput
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListInputSubject
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListOutput
import velbeno.words.schoolpayment.ui.widget.priceslist.PricesListOutputSubject
import velbeno.words.schoolpayment.ui.widget.promocode.PromocodeInput
import velbeno.words.schoolpayment.ui.widget.promocode.PromocodeInputSubject
import velbeno.words.schoolpayment.ui.widget.promocode.PromocodeOutput
import velbeno.words.schoolpayment.ui.widget.promocode.PromocodeOutputSubject
import velbeno.words.schoolpayment.ui.widget.selectproduct.input.SelectProductInput
import velbeno.words.schoolpayment.ui.widget.selectproduct.input.SelectProductInputSubject
import velbeno.words.schoolpayment.ui.widget.selectproduct.input.SelectProductOutput
import velbeno.words.schoolpayment.ui.widget.selectproduct.input.SelectProductOutputSubject

/**
 * Holds the output subjects as sources and the input subjects as targets. The debug settings are
 * read only when payment options are requested.
 */
@FragmentScope
class PricesFragmentWidgetBinder @Inject constructor(
    private val selectProductOutputSubject: SelectProductOutputSubject,
    private val promocodeOutputSubject: PromocodeOutputSubject,
    private val pricesListOutputSubject: PricesListOutputSubject,
    private val paymentOptionsOutputSubject: PaymentOptionsOutputSubject,
    private val payButtonOutputSubject: PayButtonOutputSubject,
    private val selectProductInputSubject: SelectProductInputSubject,
    private val pricesListInputSubject: PricesListInputSubject,
    private val promocodeInputSubject: PromocodeInputSubject,
    private val paymentOptionsInputSubject: PaymentOptionsInputSubject,
    private val payButtonInputSubject: PayButtonInputSubject,
    private val debugPanelSettings: SchoolPaymentDebugSettings
) {

    /**
     * Registers every route. Only the lambdas passed to bindSource run per event; bind itself only
     * sets up the routes.
     */
    fun bind() {
        // кидаем ивенты в компонент выбор продуктов
        selectProductInputSubject.apply {
            // After a successful promocode the product widget is told to reselect its current
            // option. This lets the price chain run again with the new promocode.
            bindSource(promocodeOutputSubject.outputsObservable, {
                // This when has no else branch, so adding a promocode output subtype forces a new
                // branch here to compile.
                when (it) {
                    is PromocodeOutput.PromocodeSuccess -> SelectProductInput.ReselectCurrentOption
                    is PromocodeOutput.PromocodeFailed -> SelectProductInput.Unknown
                }
            })
            // A failed price load is the only price event that reaches product selection.
            bindSource(pricesListOutputSubject.outputsObservable, {
                when (it) {
                    is PricesListOutput.LoadPricesFailed -> SelectProductInput.HideWidgetIfNeeded
                    is PricesListOutput.ScrollToPricePosition,
                    is PricesListOutput.PricesLoaded,
                    is PricesListOutput.PriceSelected,
                    is PricesListOutput.SelectedPrice -> SelectProductInput.Unknown
                }
            })
            // First step of the pay button loop. Its request for the product is answered later by
            // a SelectedProduct output, which is routed back to the pay button below.
            bindSource(payButtonOutputSubject.outputsObservable, {
                when(it) {
                    is PayButtonOutput.ProvideSelectedProductOption -> SelectProductInput.ProvideSelectedProduct
                    else -> SelectProductInput.Unknown
                }
            })
        }

        // кидаем ивенты в компонент выбор цены
        pricesListInputSubject.apply {
            // The first product load and a later product change lead to different price inputs,
            // LoadPrices and ReloadPrices. Both carry the chosen option.
            bindSource(selectProductOutputSubject.outputsObservable, {
                when (it) {
                    is SelectProductOutput.ProductsLoaded -> PricesListInput.LoadPrices(it.selectedOption)
                    is SelectProductOutput.ProductSelected -> PricesListInput.ReloadPrices(it.selectedOption)
                    is SelectProductOutput.SelectedProduct -> PricesListInput.Unknown
                }
            })
            // Answers the pay button's price request. The reply comes back as
            // PricesListOutput.SelectedPrice.
            bindSource(payButtonOutputSubject.outputsObservable, {
                when(it) {
                    is PayButtonOutput.ProvideSelectedPrice -> PricesListInput.ProvideSelectedPrice
                    else -> PricesListInput.Unknown
                }
            })
        }

        // кидаем ивенты в компонент промокодов
        promocodeInputSubject.apply {
            // Any product load or product change hides the promocode loader. A SelectedProduct
            // reply is ignored here.
            bindSource(selectProductOutputSubject.outputsObservable, {
                when (it) {
                    is SelectProductOutput.ProductsLoaded,
                    is SelectProductOutput.ProductSelected -> PromocodeInput.HideLoading
                    is SelectProductOutput.SelectedProduct -> PromocodeInput.Unknown
                }
            })
            // The promocode info comes only with PricesLoaded, so an active promocode is shown
            // once prices exist for the current product.
            bindSource(
                pricesListOutputSubject.outputsObservable, {
                    when (it) {
                        is PricesListOutput.PricesLoaded -> PromocodeInput.ShowActivatedPromocode(it.promocodeInfo)
                        else -> PromocodeInput.Unknown
                    }
                }
            )
        }

        // кидаем ивенты в компонент опции оплаты
        paymentOptionsInputSubject.apply {
            // Loaded and selected prices both ask for payment options for that price. Both go
            // through loadPaymentOptions, so the installment flag is worked out the same way.
            bindSource(pricesListOutputSubject.outputsObservable, {
                // The when has no else branch, so a new price output subtype must be handled
                // explicitly here.
                when (it) {
                    is PricesListOutput.PricesLoaded -> loadPaymentOptions(it.selectedPrice)
                    is PricesListOutput.PriceSelected -> loadPaymentOptions(it.selectedPrice)
                    is PricesListOutput.ScrollToPricePosition,
                    is PricesListOutput.SelectedPrice,
                    is PricesListOutput.LoadPricesFailed -> PaymentOptionsInput.Unknown
                }
            })
            // Shows the payment-options loader as soon as the product changes, before prices
            // arrive. This covers the gap until PricesLoaded triggers LoadPaymentOptions.
            bindSource(selectProductOutputSubject.outputsObservable, {
                when(it) {
                    is SelectProductOutput.ProductSelected,
                    is SelectProductOutput.ProductsLoaded-> PaymentOptionsInput.ShowLoading
                    is SelectProductOutput.SelectedProduct -> PaymentOptionsInput.Unknown
                }
            })
            // A successful promocode also shows the payment-options loader, while the price chain
            // runs again.
            bindSource(promocodeOutputSubject.outputsObservable, {
                when (it) {
                    is PromocodeOutput.PromocodeSuccess -> PaymentOptionsInput.ShowLoading
                    is PromocodeOutput.PromocodeFailed -> PaymentOptionsInput.Unknown
                }
            })
            // Third request of the pay button loop. It is answered by
            // PaymentOptionsOutput.SelectedPaymentOption.
            bindSource(payButtonOutputSubject.outputsObservable, {
                when (it) {
                    is PayButtonOutput.ProvideSelectedPaymentOption -> PaymentOptionsInput.ProvideSelectedPaymentOption
                    else -> PaymentOptionsInput.Unknown
                }
            })
        }

        // кидаем ивенты в компонент кнопки оплаты
        payButtonInputSubject.apply {
            // If payment options fail to load, paying is disabled. The selected option and the
            // answer to the pay button's request are passed on under two different inputs.
            bindSource(paymentOptionsOutputSubject.outputsObservable, {
                when(it) {
                    is PaymentOptionsOutput.PaymentOptionSelected -> PayButtonInput.UpdatePaymentWidgetState(it.selectedOption)
                    is PaymentOptionsOutput.LoadPaymentOptionsFailed -> PayButtonInput.PayEnabled(false)
                    is PaymentOptionsOutput.SelectedPaymentOption -> PayButtonInput.SelectedPaymentOption(it.selectedOption)
                }
            })
            // Only the answer to the pay button's product request is forwarded. Product load and
            // product change events are ignored here.
            bindSource(selectProductOutputSubject.outputsObservable, {
                when(it) {
                    is SelectProductOutput.SelectedProduct -> PayButtonInput.SelectedProductOption(it.selectedOption)
                    else -> PayButtonInput.Unknown
                }
            })
            // Only the answer to the pay button's price request is forwarded.
            bindSource(pricesListOutputSubject.outputsObservable, {
                when(it) {
                    is PricesListOutput.SelectedPrice -> PayButtonInput.SelectedPrice(it.selectedPrice)
                    else -> PayButtonInput.Unknown
                }
            })
        }
    }

    /**
     * Builds the request from the price's positionId and an installment flag.
     */
    private fun loadPaymentOptions(selectedPrice: SchoolPrice): PaymentOptionsInput.LoadPaymentOptions {
        // The installment flag is true if the price allows credit or the debug installmentPlan
        // switch is on. For example, isCreditAvailable false with installmentPlan true gives true,
        // and both false gives false.
        return PaymentOptionsInput.LoadPaymentOptions(
            selectedPrice.positionId,
            selectedPrice.isCreditAvailable || debugPanelSettings.installmentPlan
        )
    }
}
