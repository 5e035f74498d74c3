/*
 * Sorts a payment-method alias into one of three singleton kinds.
 */
package velbeno.words.schoolpayment.data.model.ui

sealed class TinkoffPaymentType {
    object None : TinkoffPaymentType()

    object Ano : TinkoffPaymentType()

    object Lg : TinkoffPaymentType()

    companion object {
        fun fromMethodAlias(alias: String): TinkoffPaymentType {
            return when {
                // The case-sensitive substring checks run in this order, so an alias containing
                // both fragments yields Lg, and an alias matching neither yields None.
                alias.contains("tinkoff.lg") -> {
                    Lg
                }
                alias.contains("tinkoff.ano.english") -> {
                    Ano
                }
                else -> {
                    None
                }
            }
        }
    }
}
