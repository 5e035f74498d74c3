/*
 * Message-only error used to log unrecognised payment results, recording no stack trace.
 */
package velbeno.words.schoolpayment.di.module.pay

class OtherPaymentError(message: String?) : Throwable(message) {
    override fun fillInStackTrace(): Throwable {
        // prevent time consuming operation
        return this
    }
}
