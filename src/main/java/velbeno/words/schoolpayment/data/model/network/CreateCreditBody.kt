/*
 * Carries one schedule id; as a plain class it has no data-class equality or copy.
 */
package velbeno.words.schoolpayment.data.model.network

class CreateCreditBody(
        val scheduleId: Long
)
