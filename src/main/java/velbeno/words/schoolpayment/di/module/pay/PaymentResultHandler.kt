/*
 * Contract for turning payment screen activity results into a PaymentResult stream, exposing the
 * request codes that handleResult recognises.
 */
package velbeno.words.schoolpayment.di.module.pay

import android.content.Intent
import io.reactivex.Observable
import velbeno.words.schoolpayment.data.model.PaymentResult

interface PaymentResultHandler {

    fun observePaymentResult(): Observable<PaymentResult>

    fun handleResult(resultCode: Int, requestCode: Int, data: Intent?)

    val googlePayRequestCode: Int

    val tinkoffRequestCode: Int
}
