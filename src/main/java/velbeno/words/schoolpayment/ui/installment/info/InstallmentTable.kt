/*
 * Holds the rows that InstallmentTableVH hands to its nested payment table adapter.
 */
package velbeno.words.schoolpayment.ui.installment.info

data class InstallmentTable(
    val items: List<Any>
)
