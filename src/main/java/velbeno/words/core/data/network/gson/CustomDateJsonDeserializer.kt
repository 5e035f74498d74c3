/*
 * Reads server dates into Date from either epoch milliseconds or ISO-8601 text with an offset,
 * reusing ZonedDateTimeJsonAdapter's offset fix, and writes them back as ISO-8601 in UTC.
 */
package velbeno.words.core.data.network.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.util.Date

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Dates as the server sends them: epoch milliseconds or an ISO-8601 text with an offset.
 * Written back as ISO-8601, so stored JSON reads back the same.
 */
object CustomDateJsonDeserializer : JsonDeserializer<Date>, JsonSerializer<Date> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
        if (!json.isJsonPrimitive) return null
        val primitive = json.asJsonPrimitive
        // A JSON number is taken as epoch milliseconds as it stands, so 0 gives the epoch itself.
        if (primitive.isNumber) return Date(primitive.asLong)
        val text = primitive.asString
        if (text.isBlank()) return null
        // "...T10:00:00+0300" becomes "...+03:00" first, as ISO_OFFSET_DATE_TIME needs the colon;
        // text that still does not parse throws.
        val zoned = ZonedDateTime.parse(
            ZonedDateTimeJsonAdapter.normalizeOffset(text), DateTimeFormatter.ISO_OFFSET_DATE_TIME
        )
        return DateTimeUtils.toDate(zoned.toInstant())
    }

    /**
     * Always written in UTC, so a date read as 10:00+03:00 is written back as 07:00Z.
     */
    override fun serialize(src: Date, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        JsonPrimitive(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(
            DateTimeUtils.toInstant(src).atZone(org.threeten.bp.ZoneOffset.UTC)
        ))
}
