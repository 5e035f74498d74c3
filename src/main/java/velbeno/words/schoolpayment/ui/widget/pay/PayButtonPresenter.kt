/*
 * Turns a pay-button tap into a payment through one of several routes: card or Google Pay through
 * TinkoffPaymentUseCase, direct pay with a saved card, the installment screen, or an alternate
 * method confirmed by URL. The presenter does not hold the user's choices. It asks for them with
 * an onProvideSelected… call on outputSubject and takes the first matching non-null PayButtonInput
 * from the input stream. Each request is made after or during the subscription, so a reply pushed
 * as input in response reaches a listener that already exists. Asynchronous results arrive through
 * paymentResultHandler. These are the Tinkoff success, SDK error and Google Pay token. They are
 * matched against lastPaymentMethod, paidPrice and paidProduct, which payWithTinkoff stores.
 * RetryPayment uses lastPaymentYandex to repeat whichever route was last taken.
 */
package velbeno.words.schoolpayment.ui.widget.pay

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import moxy.InjectViewState
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.data.network.exceptions.OtherHttpException
import velbeno.words.core.data.network.exceptions.reportException
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.AndroidResourceAdapter
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest
import velbeno.words.schoolpayment.data.model.PaymentMethodType
import velbeno.words.schoolpayment.data.model.PaymentResult
import velbeno.words.schoolpayment.data.model.network.SchoolPrice
import velbeno.words.schoolpayment.data.model.ui.PaymentMethodOption
import velbeno.words.schoolpayment.data.model.ui.ProductOption
import velbeno.words.schoolpayment.data.preferences.SchoolPaymentPreferences
import velbeno.words.schoolpayment.data.providers.MFTPayProvider
import velbeno.words.schoolpayment.di.module.flow.PaymentRouter
import velbeno.words.schoolpayment.di.module.pay.PaymentResultHandler
import velbeno.words.schoolpayment.domain.pay.CreateProductUseCase
import velbeno.words.schoolpayment.domain.pay.GooglePay3DsStarted
import velbeno.words.schoolpayment.domain.pay.PayDirectlyUseCase
import velbeno.words.schoolpayment.domain.pay.TinkoffPaymentUseCase
import velbeno.words.schoolpayment.ui.flow.PaymentFlow
import velbeno.words.schoolpayment.ui.installment.info.InstallmentInfoScreen
import velbeno.words.schoolpayment.ui.widget.base.BaseWidgetPresenter
import velbeno.words.schoolpayment.util.analytics.SchoolPaymentAnalytics
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * inputSubject is not stored as a property here, so later reads of inputSubject.inputsObservable
 * go through the base class.
 */
@InjectViewState
@FragmentScope
class PayButtonPresenter @Inject constructor(
        inputSubject: PayButtonInputSubject,
        @PaymentRouter private val router: MvpRouter,
        internal val outputSubject: PayButtonOutputSubject,
        internal val schoolPaymentAnalytics: SchoolPaymentAnalytics,
        private val androidResourceAdapter: AndroidResourceAdapter,
        private val payDirectlyUseCase: PayDirectlyUseCase,
        private val preferences: SchoolPaymentPreferences,
        private val tinkoffPaymentUseCase: TinkoffPaymentUseCase,
        private val createProductUseCase: CreateProductUseCase,
        private val paymentResultHandler: PaymentResultHandler,
        private val featureRequest: SchoolPaymentFeatureRequest,
        private val mftPayProvider: MFTPayProvider,
        private val paymentFlow: PaymentFlow
) : BaseWidgetPresenter<PayButtonView, PayButtonWidgetState, PayButtonInput>(inputSubject) {

    /**
     * Method of the last card or Google Pay attempt. RetryPayment repeats it, and
     * onGooglePayConfirmed only proceeds when it is a GooglePay.
     */
    private var lastPaymentMethod: PaymentMethodType? = null
    /**
     * Set to true by payWithTinkoff and to false by onDirectPay. It starts false, so a retry
     * before any attempt takes the direct-pay route.
     */
    private var lastPaymentYandex = false
    /**
     * Set together with paidProduct in payWithTinkoff and read later, when a Tinkoff success or a
     * Google Pay token arrives from paymentResultHandler.
     */
    internal var paidPrice: SchoolPrice? = null
    internal var paidProduct: ProductOption? = null
    /**
     * PayEnabled and UpdatePaymentWidgetState only act once this is a Button, so those inputs are
     * ignored while it is still Initial.
     */
    override var currentState: PayButtonWidgetState = PayButtonWidgetState.Initial
    /**
     * Kept so that a repeated installment tap first disposes the earlier pending price wait.
     */
    private var installmentDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Results of payment steps that run outside this presenter come back here. Results of any
        // other type are ignored.
        subscribeToSilence(
                paymentResultHandler.observePaymentResult()
        ) {
            onValue { _, result ->
                when (result) {
                    is PaymentResult.TinkoffSuccess -> onTinkoffSuccess()
                    is PaymentResult.GoogleConfirmed -> onGooglePayConfirmed(result.paymentToken)
                    is PaymentResult.TinkoffSDKError -> outputSubject.onPayWithTinkoffFailed(result.sdkException
                            ?: Throwable("Что-то случилось =("))
                    else -> Unit
                }
            }
        }

        // Starts as a disabled button with no method selected, waiting for PayEnabled or
        // UpdatePaymentWidgetState.
        updateAndRenderState(PayButtonWidgetState.Button(null, false))
    }

    override fun onDestroy() {
        // The installment subscription is made with a plain subscribe rather than the base
        // helpers, so it is disposed here by hand.
        installmentDisposable?.dispose()
        super.onDestroy()
    }

    override fun onNewInput(input: PayButtonInput) {
        when {
            input is PayButtonInput.PayEnabled -> {
                (currentState as? PayButtonWidgetState.Button)?.also {
                    // Only the enabled flag changes, and the selected method is kept.
                    updateAndRenderState(it.copy(isEnabled = input.isEnabled))
                }
            }
            input is PayButtonInput.UpdatePaymentWidgetState -> {
                (currentState as? PayButtonWidgetState.Button)?.also {
                    // Choosing a payment method also enables the button.
                    updateAndRenderState(it.copy(selectedPaymentMethod = input.selectedPaymentMethod, isEnabled = true))
                }
            }
            input is PayButtonInput.RetryPayment -> {
                // Card and Google Pay attempts are repeated with the stored method; otherwise the
                // direct-pay route runs again.
                if (lastPaymentYandex) {
                    lastPaymentMethod?.also {
                        onBuyClicked(it)
                    }
                } else {
                    onDirectPay()
                }
            }
        }
    }

    fun onPayClicked() {
        // The product must be created before anything else happens. Single.defer builds the
        // payment-method request only after requestProduct completes, so a failure there means no
        // method is ever asked for.
        val source = createProductUseCase
                .requestProduct()
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(Single.defer { getSelectedPaymentMethod() })

        subscribeToSilence(source) {
            onValue {_, selectedPaymentMethod ->
                processPayment(selectedPaymentMethod)
            }
        }
    }

    internal fun processPayment(option: PaymentMethodOption) {
        // Reported for every option before the route is chosen.
        outputSubject.onPayButtonClicked(option)
        when (option) {
            is PaymentMethodOption.GPay -> onBuyClicked(PaymentMethodType.GooglePay(option.type))
            is PaymentMethodOption.AddCard -> onBuyClicked(PaymentMethodType.BankCard(option.type))
            is PaymentMethodOption.UserCard -> onDirectPay()
            is PaymentMethodOption.Installment -> onInstallment()
            is PaymentMethodOption.AlternateCardMethod -> payWithAlternateMethod(option.confirmUrl)
        }
    }

    private fun onInstallment(): Disposable {
        installmentDisposable?.dispose()
        // doOnSubscribe emits the price request only once the listener is attached. The first
        // non-null price supplies positionUuid and positionId for the installment screen.
        return getSelectedPriceSingle()
                .doOnSubscribe {
                    outputSubject.onProvideSelectedPrice()
                }
                .subscribe { price, _ ->
                    router.navigateTo(InstallmentInfoScreen(paymentFlow, price.positionUuid, price.positionId))
                }
                .also { installmentDisposable = it }
    }

    private fun onBuyClicked(payMethod: PaymentMethodType) {

        // The zip is subscribed before the two requests below are emitted, so their replies are
        // caught.
        subscribeToSilence(
                getSelectedPriceWithProduct()
        ) {
            onValue { _, info ->
                payWithTinkoff(payMethod, info.schoolPrice, info.productOption)
            }
        }
        outputSubject.onProvideSelectedPriceOption()
        outputSubject.onProvideSelectedPrice()
    }

    internal fun payWithTinkoff(
            payMethod: PaymentMethodType,
            selectedPrice: SchoolPrice,
            selectedPriceOption: ProductOption
    ) {
        // Remembered for RetryPayment and for the later Google Pay confirmation.
        lastPaymentMethod = payMethod
        lastPaymentYandex = true

        schoolPaymentAnalytics.slaOnClickCardPay()

        val description = prepareDescription(selectedPrice)

        //Запоминаем только, когда идем на оплату картой
        paidProduct = selectedPriceOption
        paidPrice = selectedPrice

        // The first call passes a null token. onGooglePayConfirmed makes the second call with the
        // token it receives.
        val observable = tinkoffPaymentUseCase
                .invoke(selectedPrice, description, payMethod, null)

        subscribeToLoad(observable, "DEFAULT_SPINER") {
            // On failure a toast is shown and the error is forwarded; success arrives later as a
            // TinkoffSuccess result.
            onError { view, error ->
                view.showToast(R.string.error_occured)
                outputSubject.onPayWithTinkoffFailed(error)
            }
        }
    }

    /**
     * Joins the R.string.pay text, a space, and the lessons plural for selectedPrice.lessonsNum.
     * For example, 8 lessons gives the pay text followed by the plural form chosen for 8.
     */
    private fun prepareDescription(selectedPrice: SchoolPrice): String {
        return androidResourceAdapter.getText(R.string.pay) +
                " " +
                androidResourceAdapter.getQuantityText(R.plurals.lessons_plural_format, selectedPrice.lessonsNum, true)
    }

    private fun onDirectPay() {
        // The mobile flow type must be loaded before the direct payment can start.
        subscribeToSilence(loadSelectedMobileFlowType()) {
            onValue { _, value -> onDirectPay(value) }
        }
    }

    internal fun onDirectPay(mobileFlowType: MobileFlowType) {
        lastPaymentYandex = false

        schoolPaymentAnalytics.slaOnClickDirectPay()

        // Uses the stored preferences.selectedPrice rather than a price input. The result is
        // paired with the selected product so that success can report both.
        subscribeToLoad(
                getSelectedProductSingle()
                        .flatMapMaybe { selectedPrice ->
                            payDirectlyUseCase.invoke(preferences.selectedPrice,
                                    mobileFlowType, selectedPrice.flowType)
                                    .map { it to selectedPrice }
                        },
                "DEFAULT_MODAL_WAIT_DIALOG"
        ) {
            onValue { _, pair ->

                schoolPaymentAnalytics.slaOnClickDirectPayCompleted(SlaResult.Success)

                outputSubject.onDirectPaySuccess(pair.first, pair.second)
            }
            onError { _, throwable ->
                reportException(throwable) { result, exception -> schoolPaymentAnalytics.slaOnClickDirectPayCompleted(result, exception) }

                // OtherHttpException bypasses the base class's default error handling, but the
                // failure is still forwarded below.
                if (throwable is OtherHttpException) {
                    skipDefaultHandle()
                }

                outputSubject.onDirectPayFailed(throwable)
            }
        }

        // Emitted after the subscription above exists, so the product reply reaches
        // getSelectedProductSingle.
        outputSubject.onProvideSelectedPriceOption()
    }

    internal fun onTinkoffSuccess() {
        schoolPaymentAnalytics.slaOnClickCardPayCompleted(SlaResult.Success)

        // The user info refresh starts only after a fixed 3-second delay.
        val source = Completable.timer(3, TimeUnit.SECONDS)
                .andThen(featureRequest.updateUserInfo())

        subscribeToLoad(source, "DEFAULT_MODAL_WAIT_DIALOG") {
            onComplete {
                // Local copies let the null checks smart-cast these mutable properties.
                val paidPrice = paidPrice
                val paidProduct = paidProduct
                // Success needs both values that payWithTinkoff stored; if either is missing, the
                // payment is reported as failed.
                if (paidPrice != null && paidProduct != null) {
                    outputSubject.onPayWithTinkoffSuccess(paidPrice.positionId, paidProduct)
                } else {
                    outputSubject.onPayWithTinkoffFailed(Throwable("something went wrong"))
                }
            }
            onError { _, throwable ->
                outputSubject.onPayWithTinkoffFailed(throwable)
            }
        }
    }

    internal fun onGooglePayConfirmed(token: String) {
        // If no price was stored, or the last method was not Google Pay, the token is dropped
        // without any output.
        val price = paidPrice ?: return
        (lastPaymentMethod as? PaymentMethodType.GooglePay)?.also {
            Timber.d("onGooglePayConfirmed")
            val observable = tinkoffPaymentUseCase
                    .invoke(
                            price,
                            prepareDescription(price),
                            it,
                            token
                    )
                    .doOnComplete {
                        // The card-pay SLA success is recorded as soon as the charge completes,
                        // before the delay and refresh.
                        schoolPaymentAnalytics.slaOnClickCardPayCompleted(SlaResult.Success)
                    }
                    .andThen(Completable.timer(3, TimeUnit.SECONDS))
                    .andThen(featureRequest.updateUserInfo())

            subscribeToLoad(observable) {
                onComplete {
                    // If no product was stored, success is not reported.
                    paidProduct?.also {
                        outputSubject.onPayWithGoogleSuccess(it)
                    }
                }
                onError { _, throwable ->
                    if (throwable is GooglePay3DsStarted) {
                        skipDefaultHandle()
                    } else {
                        outputSubject.onPayWithGoogleFailed(throwable)
                    }
                }
            }
        }
    }

    /**
     * Uses the same zip as onBuyClicked but stores neither paidPrice nor the last method, so
     * RetryPayment does not repeat this route.
     */
    private fun payWithAlternateMethod(confirmUrl: String) {
        subscribeToSilence(
                getSelectedPriceWithProduct()
        ) {
            onValue { _, info ->
                outputSubject.onPayWithAlternateMethod(confirmUrl, info.schoolPrice.positionId, info.productOption.productId)
            }
        }
        outputSubject.onProvideSelectedPriceOption()
        outputSubject.onProvideSelectedPrice()
    }

    /**
     * Takes the first SelectedProductOption with a non-null option, so null selections are
     * skipped. If the stream ends first, singleOrError fails with NoSuchElementException.
     */
    private fun getSelectedProductSingle(): Single<ProductOption> {
        return inputSubject.inputsObservable
                .filter { it is PayButtonInput.SelectedProductOption }
                .map { it as PayButtonInput.SelectedProductOption }
                .filter { it.selectedPriceOption != null }
                .map { it.selectedPriceOption!! }
                .take(1)
                .singleOrError()
    }

    /**
     * Works like getSelectedProductSingle but for SelectedPrice inputs.
     */
    private fun getSelectedPriceSingle(): Single<SchoolPrice> {
        return inputSubject.inputsObservable
                .filter { it is PayButtonInput.SelectedPrice }
                .map { it as PayButtonInput.SelectedPrice }
                .filter { it.selectedPrice != null }
                .map { it.selectedPrice!! }
                .take(1)
                .singleOrError()
    }

    private fun getSelectedPriceWithProduct():Single<SelectedPriceWithProduct> {
        // Waits for all three sources, and any single error fails the whole zip. The lambda
        // receives product, price and flow type in that order, and swaps the first two when
        // building the result.
        return Single.zip(
                getSelectedProductSingle(),
                getSelectedPriceSingle(),
                loadSelectedMobileFlowType(),
                Function3<ProductOption, SchoolPrice, MobileFlowType, SelectedPriceWithProduct> { t1, t2, t3 -> SelectedPriceWithProduct(t2, t1, t3) }
        )
    }

    private fun loadSelectedMobileFlowType(): Single<MobileFlowType> {
        return mftPayProvider.loadMobileFlowType()
    }

    private fun getSelectedPaymentMethod(): Single<PaymentMethodOption> {
        // Takes the first non-null payment option; doOnSubscribe emits the request once the
        // listener is attached.
        return inputSubject.inputsObservable
                .filter { it is PayButtonInput.SelectedPaymentOption }
                .map { it as PayButtonInput.SelectedPaymentOption }
                .filter { it.selectedPaymentMethod != null }
                .map { it.selectedPaymentMethod!! }
                .take(1)
                .singleOrError()
                .doOnSubscribe {
                    outputSubject.onProvideSelectedPaymentOption()
                }
    }
}
