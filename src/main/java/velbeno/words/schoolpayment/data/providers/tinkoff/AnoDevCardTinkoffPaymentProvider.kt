/*
 * Singleton TinkoffHolder with its own terminal key and password and environment 3.
 */
package velbeno.words.schoolpayment.data.providers.tinkoff

object AnoDevCardTinkoffPaymentProvider : TinkoffHolder(
    terminalKey = "YOUR_ANO_DEMO_TERMINAL_KEY",
    terminalPassword = "YOUR_ANO_DEMO_TERMINAL_PASSWORD",
    environment = 3
)
