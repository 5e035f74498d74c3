/*
 * Holds one scheduled lesson for Gson, which maps the JSON keys start, end and rescheduleRequest
 * onto these differently named properties.
 */
package velbeno.words.core.data.model.userschoolinfo

import com.google.gson.annotations.SerializedName

import org.threeten.bp.ZonedDateTime

data class NextLessonInfo(
        val id: String,

        @SerializedName("start")
        val nextLessonStart: ZonedDateTime,

        @SerializedName("end")
        val nextLessonEnd: ZonedDateTime,

        val type: String,
        val mode: String,

        @SerializedName("rescheduleRequest")
        val reschedule: RescheduleInfo?
)
