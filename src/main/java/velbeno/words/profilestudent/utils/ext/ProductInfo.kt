/*
 * Builds the free-cancellation window text from a product's cancellation minutes, split into hours
 * and minutes.
 */
package velbeno.words.profilestudent.utils.ext

import velbeno.words.core.data.model.userschoolinfo.CancellationInfo
import velbeno.words.core.data.model.userschoolinfo.ProductInfo
import velbeno.words.core.ui.AndroidResourceAdapter
import velbeno.words.profilestudent.R

internal fun ProductInfo?.buildCancelString(androidResourceAdapter: AndroidResourceAdapter): String {
    val (canCancelHours, canCancelMinutes) = canCancelBefore()
    return StringBuilder().apply {
        append("$canCancelHours ")
        append(androidResourceAdapter.getQuantityText(R.plurals.hours_plural, canCancelHours))
        // Hours are always written, even when zero; minutes are added only when nonzero, so 120
        // minutes gives just the hours part.
        if (canCancelMinutes > 0) {
            append(" $canCancelMinutes ")
            append(androidResourceAdapter.getQuantityText(R.plurals.minutes_plural, canCancelMinutes))
        }
    }.toString()
}

internal fun ProductInfo?.canCancelBefore(): Pair<Int, Int> {
    // A null product, cancellation or minutes value falls back to the default period; for example,
    // 90 becomes (1, 30).
    val minutesTillFreeCancellation = this?.cancellation?.minutesTillFreeCancellation
            ?: CancellationInfo.DEFAULT_CANCELLATION_PERIOD_IN_MINUTES
    val hours = minutesTillFreeCancellation / 60
    val minutes = minutesTillFreeCancellation % 60
    return hours to minutes
}
