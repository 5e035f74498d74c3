/*
 * A Gson adapter that stores a LocalDateTime as a UTC instant string and reads it back as UTC
 * local time. Failures in either direction become null rather than exceptions.
 */
package velbeno.words.selfstudy.util

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Обеспечивает работу со значением  в UTC
 */
class UtcLocalDateTimeTypeAdapter : TypeAdapter<LocalDateTime>() {

    override fun write(out: JsonWriter, value: LocalDateTime?) {
        try {
            // Seconds are truncated, so 12:30:15.7 is written as 12:30:15Z; if formatting throws,
            // JSON null is written instead.
            out.value(DateTimeFormatter.ISO_INSTANT.format(value?.withNano(0)?.toInstant(ZoneOffset.UTC)))
        } catch (e: Exception) {
            out.nullValue()
        }
    }

    override fun read(input: JsonReader): LocalDateTime? {
        try {
            if (input.peek() == JsonToken.NULL) {
                input.nextNull()
                return null
            }
            // The token is consumed before parsing, so a bad string still leaves the reader past
            // it.
            val date = input.nextString()
            // An offset is converted away: 15:00+03:00 reads as 12:00.
            return ZonedDateTime.parse(date).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime()
        } catch (e: Exception) {
            return null
        }
    }
}
