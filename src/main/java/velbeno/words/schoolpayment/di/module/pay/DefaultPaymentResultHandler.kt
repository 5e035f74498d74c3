/*
 * Turns activity results from the Tinkoff and Google Pay payment screens into PaymentResult events
 * on one stream. handleResult first splits on RESULT_OK, then the request code picks a Tinkoff or
 * Google branch, and each branch pushes one event into a shared PublishSubject that
 * observePaymentResult exposes. Screens must be launched with the request codes this class
 * publishes so their results route here.
 */
package velbeno.words.schoolpayment.di.module.pay

import android.app.Activity
import android.content.Intent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.tinkoff.acquiring.sdk.utils.GooglePayHelper
import velbeno.words.core.di.FeatureScope
import velbeno.words.schoolpayment.data.model.PaymentResult
import timber.log.Timber

@FeatureScope
class DefaultPaymentResultHandler @Inject constructor() : PaymentResultHandler {

    companion object {
        private const val REQUEST_PAY_WITH_TINKOFF = 12
        private const val REQUEST_PAY_WITH_GOOGLE = 13
    }

    /**
     * As a PublishSubject it replays nothing: only subscribers present when an event is emitted
     * receive it.
     */
    private val paymentResultSubject: PublishSubject<PaymentResult> = PublishSubject.create<PaymentResult>()

    override fun observePaymentResult(): Observable<PaymentResult> = paymentResultSubject.hide()

    /**
     * Argument order is resultCode before requestCode, the reverse of onActivityResult.
     */
    override fun handleResult(resultCode: Int, requestCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            onPaymentCancelled(requestCode, resultCode, data)
        } else {
            onPaymentSuccess(requestCode, data)
        }
    }

    private fun onPaymentSuccess(requestCode: Int, data: Intent?) {
        // An unrecognised request code with RESULT_OK emits nothing.
        when (requestCode) {
            REQUEST_PAY_WITH_TINKOFF -> onTinkoffSuccess(data)
            REQUEST_PAY_WITH_GOOGLE -> onGoogleConfirmed(data)
        }
    }

    private fun onPaymentCancelled(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK counts as a cancellation for the two known codes; for
        // other request codes, result code 500 becomes a TinkoffSDKError event and anything else
        // is only logged, with no event emitted.
        when (requestCode) {
            REQUEST_PAY_WITH_TINKOFF -> onTinkoffCancelled()
            REQUEST_PAY_WITH_GOOGLE -> onGoogleCancelled()
            else -> when (resultCode) {
                // result code of the Tinkoff SDK error
                500 -> handleTinkoffSdkResultError(data)
                else ->
                    Timber.e(OtherPaymentError("onPaymentCancelled (requestCode = $requestCode, resultCode = $resultCode )"))
            }
        }
    }

    private fun handleTinkoffSdkResultError(data: Intent?) {
        val error = data?.extras?.get("extra_error") as? Throwable
        Timber.e(TinkoffPaymentError(error))

        paymentResultSubject.onNext(PaymentResult.TinkoffSDKError(error))
    }

    private fun onTinkoffSuccess(data: Intent?) {
        // A missing intent or missing extra yields id -1.
        val id = data?.getLongExtra("extra_payment_id", -1L) ?: -1L
        paymentResultSubject.onNext(PaymentResult.TinkoffSuccess(id))
    }

    private fun onTinkoffCancelled() {
        paymentResultSubject.onNext(PaymentResult.TinkoffCancelled)
    }

    private fun onGoogleConfirmed(data: Intent?) {
        // Without an intent or without a Google Pay token there is nothing to pay with, so both
        // cases are reported as GoogleCancelled.
        if (data == null) {
            onGoogleCancelled()
            return
        }

        val token: String? = GooglePayHelper.getGooglePayToken(data)
        if (token == null) {
            onGoogleCancelled()
            return
        }

        paymentResultSubject.onNext(PaymentResult.GoogleConfirmed(token))
    }

    private fun onGoogleCancelled() {
        paymentResultSubject.onNext(PaymentResult.GoogleCancelled)
    }

    override val googlePayRequestCode: Int get() = REQUEST_PAY_WITH_GOOGLE

    override val tinkoffRequestCode: Int get() = REQUEST_PAY_WITH_TINKOFF
}
