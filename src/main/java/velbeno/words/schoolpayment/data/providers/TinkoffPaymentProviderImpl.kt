/*
 * Sends each request to the dev or the prod provider. Both are built once per instance and reused,
 * and the debug flag is read on every call, so changing the setting affects the next request
 * without recreating this object.
 */
package velbeno.words.schoolpayment.data.providers

import javax.inject.Inject
import ru.tinkoff.acquiring.sdk.TinkoffAcquiring
import ru.tinkoff.acquiring.sdk.utils.GooglePayHelper
import velbeno.words.schoolpayment.data.debug.SchoolPaymentDebugSettings
import velbeno.words.schoolpayment.data.model.PaymentMethodType

class TinkoffPaymentProviderImpl @Inject constructor(
        private val debugPanelSettings: SchoolPaymentDebugSettings
) : TinkoffPaymentProvider {

    private val dev = DevTinkoffPaymentProviderImpl()
    private val prod = ProdTinkoffPaymentProviderImpl()

    override fun provideTinkoffAcquiring(methodType: PaymentMethodType): TinkoffAcquiring {
        return getPaymentProvider().provideTinkoffAcquiring(methodType)
    }

    override fun provideGooglePayHelper(methodType: PaymentMethodType): GooglePayHelper {
        return getPaymentProvider().provideGooglePayHelper(methodType)

    }

    private fun getPaymentProvider(): TinkoffPaymentProvider {
        // For example, with the flag true, a GooglePay method of Ano type gets the helper from
        // AnoDevGooglePayTinkoffPaymentProvider.
        return if (debugPanelSettings.useTinkoffDevEnvironment) dev else prod
    }
}
