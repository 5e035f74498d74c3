/*
 * Formats a Float amount by widening it to Double and reusing moneyFormat.
 */
package velbeno.words.schoolpayment.util.ext

fun Float.moneyFormat(pattern: String = "#,###.##"): String {
    return this.toDouble().moneyFormat(pattern)
}
