/*
 * Converts SerializableCrashLogEntry to and from a JSON object with four required keys: id,
 * exception and stacktrace as strings, and timestamp as a long. Reading accepts the keys in any
 * order, stores each one in its own local, and builds the entry once the object closes. Writing
 * emits the keys in a fixed order through the same two delegate adapters.
 */
package com.qualevan.beagle.core.util.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Generated JSON adapter for SerializableCrashLogEntry
 */
public class SerializableCrashLogEntryJsonAdapter(moshi: Moshi) :
  JsonAdapter<SerializableCrashLogEntry>() {
  /**
   * The index of each name here is the branch number selectName returns in fromJson, so reordering
   * these strings means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "exception", "stacktrace",
      "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timestamp")

  override fun toString(): String = "GeneratedJsonAdapter(SerializableCrashLogEntry)"

  override fun fromJson(reader: JsonReader): SerializableCrashLogEntry {
    var id: String? = null
    var exception: String? = null
    var stacktrace: String? = null
    // Nullable locals record which keys were seen, and a repeated key simply overwrites the
    // earlier value.
    var timestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, while an absent key is only caught after endObject.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> exception = stringAdapter.fromJson(reader) ?: throw unexpectedNull("exception",
            "exception", reader)
        2 -> stacktrace = stringAdapter.fromJson(reader) ?: throw unexpectedNull("stacktrace",
            "stacktrace", reader)
        3 -> timestamp = longAdapter.fromJson(reader) ?: throw unexpectedNull("timestamp",
            "timestamp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any local still null here means its key was absent, so missingProperty reports it; for
    // example, an object without "timestamp" throws instead of defaulting to 0.
    return SerializableCrashLogEntry(
        id = id ?: throw missingProperty("id", "id", reader),
        exception = exception ?: throw missingProperty("exception", "exception", reader),
        stacktrace = stacktrace ?: throw missingProperty("stacktrace", "stacktrace", reader),
        timestamp = timestamp ?: throw missingProperty("timestamp", "timestamp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SerializableCrashLogEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("exception")
    stringAdapter.toJson(writer, value_.exception)
    writer.name("stacktrace")
    stringAdapter.toJson(writer, value_.stacktrace)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
