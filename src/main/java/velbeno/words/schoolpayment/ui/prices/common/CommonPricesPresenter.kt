/*
 * Turns pay button widget outputs into analytics events, error display and navigation for price
 * screens. On first view attach it subscribes to the pay button's outputs and then calls the
 * subclass's prepareOutputs. Each output is routed by type: pay clicks and payment completions are
 * logged, and errors are shown or cleared on the view delegate. Successful payments go to the flow
 * listener either directly or after refreshed product info shows whether the bought product still
 * needs an English level. The injected fields must be set before onFirstViewAttach runs.
 */
package velbeno.words.schoolpayment.ui.prices.common

import javax.inject.Inject
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.data.model.talks.TalksPayMode
import velbeno.words.core.data.model.userschoolinfo.MultiProductStatus
import velbeno.words.core.data.model.userschoolinfo.SchoolProductsInfo
import velbeno.words.core.data.network.exceptions.OtherHttpException
import velbeno.words.core.data.network.exceptions.reportException
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest
import velbeno.words.schoolpayment.data.model.ui.PaymentMethodOption
import velbeno.words.schoolpayment.data.model.ui.ProductOption
import velbeno.words.schoolpayment.ui.flow.PaymentFlow
import velbeno.words.schoolpayment.ui.flow.isSkysmartParentsPayment
import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowListener
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonInputSubject
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonOutput
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonOutputSubject
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonOutputViewDelegate
import velbeno.words.schoolpayment.util.analytics.SchoolPaymentAnalytics

abstract class CommonPricesPresenter<V : CommonPricesView>(
        val paymentFlow: PaymentFlow
) : MvpBasePresenter<V>() {

    // Declared in the order of the given factories' and members injector's arguments, which Dagger follows.
    @Inject
    lateinit var featureRequest: SchoolPaymentFeatureRequest

    @Inject
    lateinit var analyticsTrackers: SchoolPaymentAnalytics

    @Inject
    lateinit var paymentFlowListener: PaymentFlowListener

    @Inject
    lateinit var payButtonOutputSubject: PayButtonOutputSubject

    @Inject
    lateinit var payButtonInputSubject: PayButtonInputSubject

    override fun onFirstViewAttach() {
        // The view is cast to PayButtonOutputViewDelegate, so any view attached to this presenter
        // must implement it, or the cast throws ClassCastException.
        payButtonOutputSubject.outputsObservable.subscribeToSilence {
            onValue { view, output -> processPayButtonOut(view as PayButtonOutputViewDelegate, output) }
        }

        // This runs only after the output subscription above exists.
        prepareOutputs()
    }

    fun onFinishPaymentClicked() {
        paymentFlowListener.onClosePayment()
    }

    fun retryPayment() {
        // The error state is cleared on the view before the pay button is asked to retry.
        viewState.showPaymentError(false)
        payButtonInputSubject.onRetryPayment()
    }

    /**
     * The output is matched against an ordered chain of type checks, and an output that matches
     * none of them is ignored.
     */
    fun processPayButtonOut(viewDelegate: PayButtonOutputViewDelegate, output: PayButtonOutput) {
        if (output is PayButtonOutput.OnPayClicked) {
            // Only a saved user card counts as Direct; every other payment method option is logged
            // as TalksPayMode.Tinkoff.
            val talksPayMode = if (output.type is PaymentMethodOption.UserCard)
                TalksPayMode.Direct
            else
                TalksPayMode.Tinkoff

            analyticsTrackers.onPayClicked(paymentFlow, talksPayMode)
        } else if (output is PayButtonOutput.PayWithTinkoffFailed) {
            viewDelegate.showPaymentError(output.error)
            // reportException supplies the result and attempt count that are forwarded to the
            // completion analytics.
            output.error.reportException { result, attempt ->
                analyticsTrackers.onPaymentCompleted(paymentFlow, TalksPayMode.Tinkoff, attempt, result)
            }
        } else if (output is PayButtonOutput.PayWithGoogleFailed) {
            // This failure only shows the error and sends no completion analytics.
            viewDelegate.showPaymentError(output.error)
        } else if (output is PayButtonOutput.PayWithTinkoffSuccess) {
            onSuccessTinkoffPay(viewDelegate, output)
            // Successes are logged with attempt 0.
            analyticsTrackers.onPaymentCompleted(paymentFlow, TalksPayMode.Tinkoff, 0, SlaResult.Success)
        } else if (output is PayButtonOutput.PayWithGoogleSuccess) {
            onSuccessGooglePay(viewDelegate, output)
        } else if (output is PayButtonOutput.DirectPayFailed) {
            onDirectPayFailed(viewDelegate, output)
        } else if (output is PayButtonOutput.DirectPaySuccess) {
            viewDelegate.showPaymentError(false)

            // The cast depends on isSkysmartParentsPayment holding only for the
            // PaymentFlow.SkysmartParents subtype.
            if (paymentFlow.isSkysmartParentsPayment()) {
                paymentFlowListener.onPaymentSuccess((paymentFlow as PaymentFlow.SkysmartParents).productId)
            } else {
                // This output already carries productsInfo, so nothing is reloaded, unlike the two
                // success paths that go through checkNeedEnglishLevelStatus.
                onUserInfoAfterPaymentUpdated(output.productsInfo, output.selectedPriceOption)
            }
            analyticsTrackers.onPaymentCompleted(paymentFlow, TalksPayMode.Direct, 0, SlaResult.Success)
        } else if (output is PayButtonOutput.PayWithAlternate) {
            // The confirmation URL and ids are passed on without any analytics event.
            paymentFlowListener.onPaymentConfirm(output.confirmUrl, output.positionId, output.productId)
        }
    }

    private fun onSuccessTinkoffPay(
            viewDelegate: PayButtonOutputViewDelegate,
            output: PayButtonOutput.PayWithTinkoffSuccess
    ) {
        viewDelegate.showPaymentError(false)
        onPaymentSuccess(output.selectedPriceOption)
    }

    private fun onSuccessGooglePay(
            viewDelegate: PayButtonOutputViewDelegate,
            output: PayButtonOutput.PayWithGoogleSuccess
    ) {
        viewDelegate.showPaymentError(false)
        onPaymentSuccess(output.selectedPriceOption)
    }

    /**
     * This is shared by the Tinkoff and Google success paths.
     */
    private fun onPaymentSuccess(
            selectedPriceOption: ProductOption
    ) {
        if (paymentFlow.isSkysmartParentsPayment()) {
            paymentFlowListener.onPaymentSuccess((paymentFlow as PaymentFlow.SkysmartParents).productId)
        } else {
            checkNeedEnglishLevelStatus(selectedPriceOption)
        }
    }

    private fun onDirectPayFailed(
            viewDelegate: PayButtonOutputViewDelegate, output: PayButtonOutput.DirectPayFailed
    ) {
        viewDelegate.showPaymentError(true)

        // The card-specific message appears only for OtherHttpException, while every failure sets
        // the error state and is reported.
        if (output.throwable is OtherHttpException) {
            viewDelegate.showError(R.string.pay_failed_card)
        }

        output.throwable.reportException { result, attempt ->
            analyticsTrackers.onPaymentCompleted(paymentFlow, TalksPayMode.Direct, attempt, result)
        }
    }

    private fun checkNeedEnglishLevelStatus(selectedPriceOption: ProductOption) {
        // andThen starts loadSchoolProductsInfo only after updateUserInfo completes. The resulting
        // info then decides between level selection and success.
        featureRequest
                .updateUserInfo()
                .andThen(featureRequest.loadSchoolProductsInfo())
                .subscribeToLoad {
                    onValue { _, info ->
                        hideProgress()
                        onUserInfoAfterPaymentUpdated(info, selectedPriceOption)
                    }
                }
    }

    /**
     * Subclasses implement this hook, which onFirstViewAttach calls once the pay button outputs
     * are being observed.
     */
    protected abstract fun prepareOutputs()

    internal fun onUserInfoAfterPaymentUpdated(
            info: SchoolProductsInfo,
            selectedPriceOption: ProductOption
    ) {
        // If several products share the selected id, the first one wins. If the product is
        // missing, or has any status other than NeedEnglishLevel, the result is onPaymentSuccess.
        // For example, a selected productId of 5 with product 5 marked NeedEnglishLevel opens
        // level selection for 5.
        val changedProduct = info.products.firstOrNull {
            it.id == selectedPriceOption.productId
        }

        if (changedProduct != null && changedProduct.status == MultiProductStatus.NeedEnglishLevel) {
            paymentFlowListener.openSelectLevel(changedProduct.id)
        } else {
            paymentFlowListener.onPaymentSuccess(selectedPriceOption.productId)
        }
    }
}
