/*
 * Wraps the Tinkoff SDK's error as its cause for logging, without capturing a stack trace.
 */
package velbeno.words.schoolpayment.di.module.pay

class TinkoffPaymentError(sdkException: Throwable?) : Throwable(sdkException) {
    override fun fillInStackTrace(): Throwable {
        // prevent time consuming operation
        return this
    }
}
