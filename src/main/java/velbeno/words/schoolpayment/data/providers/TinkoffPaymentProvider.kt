/*
 * Contract through which callers get Tinkoff objects for a payment method;
 * BaseTinkoffPaymentProvider derives both from one holder, and TinkoffPaymentProviderImpl chooses
 * between the dev and prod mappings.
 */
package velbeno.words.schoolpayment.data.providers

import ru.tinkoff.acquiring.sdk.TinkoffAcquiring
import ru.tinkoff.acquiring.sdk.utils.GooglePayHelper
import velbeno.words.schoolpayment.data.model.PaymentMethodType

/**
 * Предоставляет TinkoffAcquiring и GooglePayHelper для метода оплаты
 */
interface TinkoffPaymentProvider {
    fun provideTinkoffAcquiring(methodType: PaymentMethodType) : TinkoffAcquiring
    fun provideGooglePayHelper(methodType: PaymentMethodType) : GooglePayHelper
}
