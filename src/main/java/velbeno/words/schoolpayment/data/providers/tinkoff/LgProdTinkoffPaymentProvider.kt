/*
 * Singleton TinkoffHolder with its own terminal credentials and environment 1, shared with
 * LgDevGooglePayTinkoffPaymentProvider.
 */
package velbeno.words.schoolpayment.data.providers.tinkoff

object LgProdTinkoffPaymentProvider : TinkoffHolder(
    terminalKey = "YOUR_LG_TERMINAL_KEY",
    terminalPassword = "YOUR_LG_TERMINAL_PASSWORD",
    environment = 1,
)
