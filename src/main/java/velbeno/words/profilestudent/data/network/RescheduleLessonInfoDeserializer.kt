/*
 * Reads and writes RescheduleInfo for Gson. Reading picks a branch by the type field. For
 * one_time, it takes exact from and to times from oneTimeRequestDates. For permanent, an unknown
 * type or no type, it turns a weekday and hour pair into the next such moment from now. Writing
 * always produces the one_time shape, with times passed through asMoscowTime and timeForApi. So an
 * entry read as permanent is written back as one-time dates.
 */
package velbeno.words.profilestudent.data.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.util.Locale

import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.TemporalAdjusters

import velbeno.words.core.data.model.userschoolinfo.RescheduleDay
import velbeno.words.core.data.model.userschoolinfo.RescheduleInfo
import velbeno.words.core.util.ext.datetime.asMoscowTime
import velbeno.words.core.util.ext.datetime.timeForApi

object RescheduleLessonInfoDeserializer : JsonDeserializer<RescheduleInfo>,
    JsonSerializer<RescheduleInfo> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): RescheduleInfo? {
           // Anything other than an object, including JSON null, yields null rather than a
           // RescheduleInfo. A missing context does the same.
           if (json !is JsonObject) {
               return null
           }
        val contextNonNull = context ?: return null
        // id must be present and numeric on every branch.
        val id = json.get("id").asLong
        val type = if (json.has("type")) {
            json.get("type").asString
        } else {
            null
        }
        return when(type) {
            "one_time" -> parseOneTime(id, json, contextNonNull)
            "permanent" -> parsePermanent(id, json, contextNonNull)
            else -> parsePermanent(id, json, contextNonNull)
        }
    }

    override fun serialize(
        src: RescheduleInfo?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        if (src == null || context == null) return JsonObject()
        val id = src.id
        // A missing end time is written as an empty string, not omitted or written as null.
        val from = src.from
            ?.asMoscowTime()
            ?.timeForApi()
            ?: ""
        val to = src.to
            ?.asMoscowTime()
            ?.timeForApi()
            ?: ""

        val dates = JsonObject().apply {
            addProperty("from", from)
            addProperty("to", to)
        }

        return JsonObject().apply {
            addProperty("id", id)
            addProperty("type", "one_time")
            add("oneTimeRequestDates", dates)
        }
    }

    /**
     * Both times are passed back to the context, so they depend on a ZonedDateTime adapter
     * registered on the same Gson. The oneTimeRequestDates object must be present.
     */
    private fun parseOneTime(id: Long, json: JsonObject, context: JsonDeserializationContext) = RescheduleInfo(
        id,
        context.deserialize(json.getAsJsonObject("oneTimeRequestDates").get("from"), ZonedDateTime::class.java),
        context.deserialize(json.getAsJsonObject("oneTimeRequestDates").get("to"), ZonedDateTime::class.java),
    )

    @Deprecated("постоянные переносы были выпилены в MP-2129")
    private fun parsePermanent(id: Long, json: JsonObject, context: JsonDeserializationContext): RescheduleInfo {
        // The weekday and hour pairs may sit inside permanentRequestDates or directly on the
        // top-level object.
        val requestDatesJson = if(json.has("permanentRequestDates")) {
            json.getAsJsonObject("permanentRequestDates")
        } else {
            json
        }

        // The weekday name is upper-cased with Locale.ROOT before DayOfWeek.valueOf, so "monday"
        // matches MONDAY. Any other spelling throws, and so does an hour outside 0 to 23.
        val fromDay = context.deserialize<RescheduleDay>(
            requestDatesJson.get("from"),
            RescheduleDay::class.java
        )
        val toDay = context.deserialize<RescheduleDay>(
            requestDatesJson.get("to"),
            RescheduleDay::class.java
        )
        // TemporalAdjusters.next always moves at least one day ahead, in the device's default
        // zone. For example, on a Wednesday, WEDNESDAY at hour 10 gives 10:00 on the following
        // Wednesday, seven days later.
        val fromDate = ZonedDateTime.now()
            .with(TemporalAdjusters.next(DayOfWeek.valueOf(fromDay.dayOfWeek.uppercase(Locale.ROOT))))
            .withHour(fromDay.hour)
            .withMinute(0)
            .withSecond(0)
            .withNano(0)
        // Each end is placed from now on its own. For example, on a Wednesday, from MONDAY and to
        // FRIDAY give a Monday five days ahead and a Friday two days ahead.
        val toDate = ZonedDateTime.now()
            .with(TemporalAdjusters.next(DayOfWeek.valueOf(toDay.dayOfWeek.uppercase(Locale.ROOT))))
            .withHour(toDay.hour)
            .withMinute(0)
            .withSecond(0)
            .withNano(0)
        return RescheduleInfo(id, fromDate, toDate)
    }
}
