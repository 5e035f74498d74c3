/*
 * Converts SerializableLifecycleLogEntry to and from JSON, where name, simpleName and eventType
 * are required, hasSavedInstanceState may be null or absent, and timestamp may be omitted.
 * fromJson records in a bit mask whether timestamp arrived. If it did, the primary constructor is
 * called directly; otherwise a reflective call to the constructor that takes a default mask lets
 * the class supply its own timestamp default. That constructor is looked up once and cached in a
 * shared field. toJson always writes all five keys, including a null hasSavedInstanceState.
 */
package com.qualevan.beagle.core.util.model

import com.qualevan.beagle.modules.LifecycleLogListModule.EventType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for SerializableLifecycleLogEntry
 */
public class SerializableLifecycleLogEntryJsonAdapter(moshi: Moshi) :
  JsonAdapter<SerializableLifecycleLogEntry>() {
  /**
   * Volatile so that a constructor cached by one thread is seen by the others; a race on first use
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SerializableLifecycleLogEntry>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("name", "simpleName", "eventType",
      "hasSavedInstanceState", "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val eventTypeAdapter: JsonAdapter<EventType> =
      moshi.adapter(EventType::class.java, emptySet(), "eventType")

  /**
   * Uses the boxed Boolean type, so a JSON null is accepted and returned as null rather than
   * failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasSavedInstanceState")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timestamp")

  override fun toString(): String = "GeneratedJsonAdapter(SerializableLifecycleLogEntry)"

  override fun fromJson(reader: JsonReader): SerializableLifecycleLogEntry {
    var name: String? = null
    var simpleName: String? = null
    var eventType: EventType? = null
    var hasSavedInstanceState: Boolean? = null
    // The 0L is only a placeholder; when timestamp is absent, the mask tells the defaults
    // constructor to ignore it.
    var timestamp: Long = 0L
    // Bit 4 stays set while the defaulted timestamp is absent
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        1 -> simpleName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("simpleName",
            "simpleName", reader)
        2 -> eventType = eventTypeAdapter.fromJson(reader) ?: throw unexpectedNull("eventType",
            "eventType", reader)
        // There is no null check here, so a missing key and an explicit null both leave this value
        // null.
        3 -> hasSavedInstanceState = nullableBooleanAdapter.fromJson(reader)
        4 -> {
          timestamp = longAdapter.fromJson(reader) ?: throw unexpectedNull("timestamp",
              "timestamp", reader)
          // Clears bit 4, the timestamp's position among the five parameters, turning -1 into
          // 0xffffffef.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with all five keys leaves mask0 at 0xffffffef and takes this branch,
    // while one without timestamp keeps mask0 at -1 and takes the reflective path.
    if (mask0 == 0xffffffef.toInt()) {
      // Every defaulted parameter was read, so the primary constructor can be used
      return SerializableLifecycleLogEntry(
          name = name ?: throw missingProperty("name", "name", reader),
          simpleName = simpleName ?: throw missingProperty("simpleName", "simpleName", reader),
          eventType = eventType ?: throw missingProperty("eventType", "eventType", reader),
          hasSavedInstanceState = hasSavedInstanceState,
          timestamp = timestamp
      )
    } else {
      // Let the synthetic defaults constructor fill in the missing timestamp
      val localConstructor: Constructor<SerializableLifecycleLogEntry> = this.constructorRef
          ?: SerializableLifecycleLogEntry::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, EventType::class.java, Boolean::class.javaObjectType,
              Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the looked-up signature: the five values, then the mask, then null
      // for the marker parameter; the required keys are still checked here.
      return localConstructor.newInstance(
          name ?: throw missingProperty("name", "name", reader),
          simpleName ?: throw missingProperty("simpleName", "simpleName", reader),
          eventType ?: throw missingProperty("eventType", "eventType", reader),
          hasSavedInstanceState,
          timestamp,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SerializableLifecycleLogEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("simpleName")
    stringAdapter.toJson(writer, value_.simpleName)
    writer.name("eventType")
    eventTypeAdapter.toJson(writer, value_.eventType)
    writer.name("hasSavedInstanceState")
    nullableBooleanAdapter.toJson(writer, value_.hasSavedInstanceState)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
