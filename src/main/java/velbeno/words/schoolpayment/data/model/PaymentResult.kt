/*
 * Sealed set of payment outcomes: Tinkoff success with a payment id, Google Pay confirmation with
 * a token, cancellation of either, or an SDK error.
 */
package velbeno.words.schoolpayment.data.model

sealed class PaymentResult {

    data class TinkoffSuccess(val paymentId: Long) : PaymentResult()

    object TinkoffCancelled : PaymentResult()

    data class GoogleConfirmed(val paymentToken: String) : PaymentResult()

    object GoogleCancelled : PaymentResult()

    /**
     * The cause may be null.
     */
    data class TinkoffSDKError(val sdkException: Throwable?) : PaymentResult()

}
