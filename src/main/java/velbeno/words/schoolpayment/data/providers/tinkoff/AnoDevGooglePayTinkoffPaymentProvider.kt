/*
 * Singleton TinkoffHolder that reuses AnoProdTinkoffPaymentProvider's terminal key and password
 * but passes environment 3 instead of 1.
 */
package velbeno.words.schoolpayment.data.providers.tinkoff

object AnoDevGooglePayTinkoffPaymentProvider : TinkoffHolder(
    terminalKey = AnoProdTinkoffPaymentProvider.terminalKey,
    terminalPassword = AnoProdTinkoffPaymentProvider.terminalPassword,
    environment = 3,
)
