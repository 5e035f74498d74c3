/*
 * A single marker item for the header row, carrying no data.
 */
package velbeno.words.schoolpayment.ui.installment.info.schedule.table

object PaymentTableTitle
