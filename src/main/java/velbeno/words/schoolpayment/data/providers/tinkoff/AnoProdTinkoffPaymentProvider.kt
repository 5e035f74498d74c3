/*
 * Singleton TinkoffHolder with its own terminal credentials and environment 1, whose key and
 * password AnoDevGooglePayTinkoffPaymentProvider also reuses.
 */
package velbeno.words.schoolpayment.data.providers.tinkoff

object AnoProdTinkoffPaymentProvider : TinkoffHolder(
    terminalKey = "YOUR_ANO_TERMINAL_KEY",
    terminalPassword = "YOUR_ANO_TERMINAL_PASSWORD",
    environment = 1
)
