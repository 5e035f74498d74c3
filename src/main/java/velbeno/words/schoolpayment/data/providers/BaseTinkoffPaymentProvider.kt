/*
 * Implements both TinkoffPaymentProvider methods from one lookup: a subclass maps a
 * PaymentMethodType to a TinkoffHolder, and the holder's TinkoffAcquiring or GooglePayHelper is
 * returned. Subclasses only decide which holder fits a method type.
 */
package velbeno.words.schoolpayment.data.providers

import ru.tinkoff.acquiring.sdk.TinkoffAcquiring
import ru.tinkoff.acquiring.sdk.utils.GooglePayHelper
import velbeno.words.schoolpayment.data.model.PaymentMethodType
import velbeno.words.schoolpayment.data.providers.tinkoff.TinkoffHolder

abstract class BaseTinkoffPaymentProvider : TinkoffPaymentProvider {

    abstract fun tinkoffHolder(methodType: PaymentMethodType): TinkoffHolder

    override fun provideTinkoffAcquiring(methodType: PaymentMethodType): TinkoffAcquiring {
        return tinkoffHolder(methodType).tinkoffAcquiring
    }

    override fun provideGooglePayHelper(methodType: PaymentMethodType): GooglePayHelper {
        return tinkoffHolder(methodType).googlePayHelper
    }
}
