package velbeno.words.core.data.model.userschoolinfo

import org.threeten.bp.ZonedDateTime

/**
 * A requested move of a lesson: from one time to another.
 */
data class RescheduleInfo(
        val id: Long,
        val from: ZonedDateTime?,
        val to: ZonedDateTime?
)

/** A weekday ("monday") and a whole hour, as a permanent reschedule request gives them. */
data class RescheduleDay(
        val dayOfWeek: String,
        val hour: Int
)
