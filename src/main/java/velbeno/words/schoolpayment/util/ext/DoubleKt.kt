/*
 * Formats a money amount with a non-breaking space as the grouping separator and up to two
 * fraction digits, so 1234567.5 prints as 1 234 567.5.
 */
package velbeno.words.schoolpayment.util.ext

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/*Формат сумм
#,###.## <- 1 234 567.89
#,### <- 1 234 567
#,### ₽ <- 1 234 567 пробел значек
#,###.## $ <- 1 234 567.89 пробел значек
*/
fun Double.moneyFormat(pattern: String = "#,###.##"): String {
    val symbols = DecimalFormatSymbols.getInstance()
    symbols.groupingSeparator = '\u00A0'


    return DecimalFormat(pattern, symbols).apply {
        // These settings replace the pattern's own fraction rules, so even "#,###" prints up to
        // two decimals.
        minimumFractionDigits = 0
        maximumFractionDigits = 2
    }.format(this)
}
