/*
 * Converts SerializableNetworkLogEntry objects to and from JSON objects through Moshi, handing
 * each property to a per-type adapter obtained from the Moshi instance at construction. Reading
 * matches each name against a fixed option list, gathers values into nullable locals, and records
 * in a bit mask whether the defaulted parameters headers and duration were seen. The mask then
 * picks either the plain constructor or a constructor found by reflection that applies defaults,
 * which is cached for later reads. Writing emits all seven properties in one fixed order.
 */
package com.qualevan.beagle.core.util.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SerializableNetworkLogEntryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SerializableNetworkLogEntry>() {

    /**
     * selectName returns the position of a name in this list, so the order here must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "isOutgoing", "payload",
            "headers", "url", "duration", "timestamp")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isOutgoing")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "headers")

    /**
     * The boxed Long type lets this adapter yield null, and duration is the only property whose
     * JSON null is accepted.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "duration")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "timestamp")

    @Volatile
    private var constructorRef: Constructor<SerializableNetworkLogEntry>? = null

    override fun toString(): String =
            StringBuilder(49).apply {
                append("GeneratedJsonAdapter(").append("SerializableNetworkLogEntry").append(')')
            }.toString()

    override fun fromJson(reader: JsonReader): SerializableNetworkLogEntry {
        var id: String? = null
        var isOutgoing: Boolean? = null
        var payload: String? = null
        var headers: List<String>? = null
        var url: String? = null
        var duration: Long? = null
        var timestamp: Long? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside options are skipped along with their values, so extra JSON
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a non-null property fails here with unexpectedNull. A
                // property that is absent fails later with missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> isOutgoing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isOutgoing", "isOutgoing", reader)
                2 -> payload = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "payload", "payload", reader)
                3 -> {
                    headers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "headers", "headers", reader)
                    // Clears bit 3, which is the position of headers among the constructor
                    // parameters. For example, -1 becomes 0xfffffff7.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                        "url", reader)
                5 -> {
                    // A JSON null is accepted here and still clears bit 5, so an explicit null
                    // replaces duration's default instead of using it.
                    duration = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timestamp", "timestamp", reader)
            }
        }
        reader.endObject()
        // Starting from -1 and clearing bits 3 and 5 gives 0xffffffd7, which means headers and
        // duration were both read, so no default is needed. The cast of headers holds because bit
        // 3 is cleared only after headers is assigned.
        if (mask0 == 0xffffffd7.toInt()) {
            return SerializableNetworkLogEntry(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    isOutgoing = isOutgoing ?: throw Util.missingProperty("isOutgoing", "isOutgoing",
                            reader),
                    payload = payload ?: throw Util.missingProperty("payload", "payload", reader),
                    headers = headers as List<String>,
                    url = url ?: throw Util.missingProperty("url", "url", reader),
                    duration = duration,
                    timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp",
                        reader)
            )
        } else {
            // The constructor taking the mask and a marker fills every parameter whose bit is
            // still set with its default. For example, mask 0xfffffff7 (only headers read) leaves
            // bit 5 set, so duration gets its default.
            @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
            val localConstructor: Constructor<SerializableNetworkLogEntry> =
                    constructorRef ?:
                    SerializableNetworkLogEntry::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, String::class.java, List::class.java, String::class.java, Long::class.javaObjectType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            constructorRef = it }
            // Arguments follow the parameter order of the lookup above, and the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                isOutgoing ?: throw Util.missingProperty("isOutgoing", "isOutgoing", reader),
                payload ?: throw Util.missingProperty("payload", "payload", reader),
                headers,
                url ?: throw Util.missingProperty("url", "url", reader),
                duration,
                timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SerializableNetworkLogEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Once past the null check, all seven names are written in the order of options, with a
        // null duration passed through the nullable adapter.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("isOutgoing")
        booleanAdapter.toJson(writer, value_.isOutgoing)
        writer.name("payload")
        stringAdapter.toJson(writer, value_.payload)
        writer.name("headers")
        listOfStringAdapter.toJson(writer, value_.headers)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value_.duration)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
