/*
 * Converts Emphasis to and from JSON through its emphasis string. Reading picks the first constant
 * whose string equals the JSON string, ignoring case. It falls back to UNKNOWN when none matches
 * or the element is null. Writing emits the constant's string.
 */
package com.velbeno.vimbox_hw.data.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class EmphasisAdapter : JsonDeserializer<Emphasis>, JsonSerializer<Emphasis> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Emphasis =
        Emphasis.values().firstOrNull {
            it.emphasis.toLowerCase() == json?.asString?.toLowerCase()
        } ?: Emphasis.UNKNOWN

    override fun serialize(src: Emphasis?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        JsonPrimitive(src?.emphasis)
}
