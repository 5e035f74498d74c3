/* Stand-in for the payment provider's SDK (see TinkoffAcquiring.kt): a charge that is always declined. */
package ru.tinkoff.acquiring.sdk.payment

import android.os.Handler
import android.os.Looper
import ru.tinkoff.acquiring.sdk.models.AsdkState

interface PaymentListener {
    fun onSuccess(paymentId: Long)
    fun onUiNeeded(state: AsdkState)
    fun onError(throwable: Throwable)
}

class PaymentDeclinedException : Exception("Payment declined")

class PaymentProcess {
    private var listener: PaymentListener? = null

    fun subscribe(listener: PaymentListener): PaymentProcess = apply { this.listener = listener }

    fun start(): PaymentProcess = apply {
        Handler(Looper.getMainLooper()).post { listener?.onError(PaymentDeclinedException()) }
    }
}
