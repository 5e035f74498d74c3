/*
 * Wraps the offered installment plans; the list is nullable, so Gson leaves it null when the field
 * is absent.
 */
package velbeno.words.schoolpayment.data.model.network

data class AvailableInstallmentResponse(
    val availableCredits: List<AvailableInstallment>?
)
