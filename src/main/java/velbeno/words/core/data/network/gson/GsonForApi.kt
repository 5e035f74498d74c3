package velbeno.words.core.data.network.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.util.Date

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * The Gson the app's APIs and stored JSON use: server dates (ISO-8601 with an offset) read into
 * ZonedDateTime and Date. [configure] adds the caller's own adapters.
 */
inline fun createGsonForApi(configure: GsonBuilder.() -> Unit = {}): Gson =
    GsonBuilder()
        .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeJsonAdapter)
        .registerTypeAdapter(Date::class.java, CustomDateJsonDeserializer)
        .apply(configure)
        .create()

/**
 * ZonedDateTime as an ISO-8601 text with its offset, e.g. "2021-05-01T10:00:00+03:00".
 */
object ZonedDateTimeJsonAdapter : JsonDeserializer<ZonedDateTime>, JsonSerializer<ZonedDateTime> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): ZonedDateTime? {
        if (!json.isJsonPrimitive) return null
        val text = json.asString
        if (text.isBlank()) return null
        return ZonedDateTime.parse(normalizeOffset(text), DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    override fun serialize(src: ZonedDateTime, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        JsonPrimitive(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(src))

    /** "+0300" (as the server and timeForApi write it) becomes "+03:00", "Z" stays. */
    internal fun normalizeOffset(text: String): String =
        Regex("([+-]\\d{2})(\\d{2})$").replace(text) { "${it.groupValues[1]}:${it.groupValues[2]}" }
}
