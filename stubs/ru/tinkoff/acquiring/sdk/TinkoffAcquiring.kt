/*
 * Stand-in for the payment provider's acquiring SDK (its card form and charges; the served 4.x has another API and a
 * payment service can't be had here). Plain: it holds no card and charges nothing. The card form answers at once as a
 * form the user left unpaid (RESULT_CANCELED for the request code the app gave), and a charge with a Google Pay token
 * is declined. No payment ever succeeds.
 */
package ru.tinkoff.acquiring.sdk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import ru.tinkoff.acquiring.sdk.models.AsdkState
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions
import ru.tinkoff.acquiring.sdk.payment.PaymentListener
import ru.tinkoff.acquiring.sdk.payment.PaymentProcess

class TinkoffAcquiring(val terminalKey: String, val password: String, val publicKey: String) {

    /** The card form: it closes unpaid, so the fragment gets RESULT_CANCELED for [requestCode]. */
    @Suppress("DEPRECATION")
    fun openPaymentScreen(fragment: Fragment, options: PaymentOptions, requestCode: Int, state: AsdkState? = null) {
        Handler(Looper.getMainLooper()).post {
            if (fragment.isAdded) fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null)
        }
    }

    /** A charge with a Google Pay token: declined. */
    fun initPayment(token: String, options: PaymentOptions): PaymentProcess = PaymentProcess()
}

/** The SDK's logger switches; nothing is logged. */
class AcquiringSdk {
    object AsdkLogger {
        fun setDeveloperMode(enabled: Boolean) = Unit
        fun setDebug(enabled: Boolean) = Unit
    }
}
