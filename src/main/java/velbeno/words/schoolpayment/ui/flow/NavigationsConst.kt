/*
 * Two string key constants for the payment and payment host navigators.
 */
package velbeno.words.schoolpayment.ui.flow

const val PAYMENT_NAVIGATOR = "payment_navigator"

const val PAYMENT_HOST_NAVIGATOR = "payment_host_navigator"
