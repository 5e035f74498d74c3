/*
 * Count and duration balance, both defaulting to zero, with an optional expiry time.
 */
package velbeno.words.core.data.model.userschoolinfo

import org.threeten.bp.ZonedDateTime

data class BalanceInfo(
    val count: Int = 0,
    val duration: Int = 0,
    val activeTill: ZonedDateTime? = null
)
