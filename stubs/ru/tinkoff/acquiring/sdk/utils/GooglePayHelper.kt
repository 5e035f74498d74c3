/*
 * Stand-in for the payment provider's Google Pay helper (Google Pay runs through Google Play services, which this
 * device has not): Google Pay is never available, so its sheet never opens and no token arrives.
 */
package ru.tinkoff.acquiring.sdk.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import ru.tinkoff.acquiring.sdk.models.GooglePayParams

class GooglePayHelper(val params: GooglePayParams) {

    fun initGooglePay(context: Context, onGooglePayReady: (Boolean) -> Unit) = onGooglePayReady(false)

    fun openGooglePay(activity: Activity, price: Money, requestCode: Int) = Unit

    companion object {
        @JvmStatic
        fun getGooglePayToken(data: Intent): String? = null
    }
}
