/*
 * Gson-mapped lesson data: an optional schedule of zoned times, the lessons read from the JSON
 * keys next and afterNext, and a regular-lessons flag.
 */
package velbeno.words.core.data.model.userschoolinfo

import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime

data class LessonsInfo(
        val schedule: List<ZonedDateTime>?,
        @SerializedName("next")
        val nextLessonInfo: NextLessonInfo?,
        @SerializedName("afterNext")
        val afterNextLessonInfo: NextLessonInfo? = null,
        val hasRegular: Boolean = false
)
