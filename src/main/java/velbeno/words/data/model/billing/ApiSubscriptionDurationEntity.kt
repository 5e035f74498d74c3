/*
 * Subscription length as endless, days or months; each field defaults to false or zero.
 */
package velbeno.words.data.model.billing

data class ApiSubscriptionDurationEntity(val isEndless: Boolean = false,
                                         val inDays: Int = 0,
                                         val inMonths: Int = 0)
