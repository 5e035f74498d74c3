/*
 * Singleton TinkoffHolder that reuses LgProdTinkoffPaymentProvider's terminal key and password but
 * passes environment 3 instead of 1.
 */
package velbeno.words.schoolpayment.data.providers.tinkoff

object LgDevGooglePayTinkoffPaymentProvider : TinkoffHolder(
    terminalKey = LgProdTinkoffPaymentProvider.terminalKey,
    terminalPassword = LgProdTinkoffPaymentProvider.terminalPassword,
    environment = 3,
)
