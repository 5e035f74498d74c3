package velbeno.words.settings.data.model

import com.google.gson.annotations.SerializedName

/**
 * A daily study reminder at a local time. Data class equality lets the settings tell whether the
 * reminders changed.
 */
data class ReminderNotification(
    @SerializedName("title")
    var title: String?,
    @SerializedName("hour")
    var hour: Int,
    @SerializedName("minute")
    var minute: Int
) {
    /** A reminder from the server or the cache may come without a title or with a time out of range. */
    fun isValid(): Boolean = title != null && hour in 0..23 && minute in 0..59

    fun setLocalTime(hour: Int, minute: Int) {
        this.hour = hour
        this.minute = minute
    }
}
