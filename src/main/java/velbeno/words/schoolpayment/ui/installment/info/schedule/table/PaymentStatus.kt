/*
 * The three row states that choose the status icon in ItemVH.
 */
package velbeno.words.schoolpayment.ui.installment.info.schedule.table

sealed class PaymentStatus {
    object Done : PaymentStatus()
    object Clear : PaymentStatus()
    object Expired : PaymentStatus()
}
