/*
 * Cancellation availability, free cancellation count and optional minutes left until cancellation
 * becomes free.
 */
package velbeno.words.core.data.model.userschoolinfo

import java.util.concurrent.TimeUnit

data class CancellationInfo(
    val isAvailable: Boolean,
    val freeNum: Int,
    val minutesTillFreeCancellation: Int?
) {

    companion object {
        /**
         * Eight hours converted to minutes gives 480.
         */
        val DEFAULT_CANCELLATION_PERIOD_IN_MINUTES = TimeUnit.HOURS.toMinutes(8).toInt()
    }
}
