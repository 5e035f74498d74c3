/*
 * Maps MultiProductStatus to and from a bare JSON string for Gson. Reading looks the string up by
 * name, and writing emits the status field as a primitive.
 */
package velbeno.words.profilestudent.data.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import velbeno.words.core.data.model.userschoolinfo.MultiProductStatus

object MultiProductStatusDeserializer : JsonDeserializer<MultiProductStatus>,
    JsonSerializer<MultiProductStatus> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ) = json?.let {
        // A string that matches no name becomes NONE. A null element skips the lookup and becomes
        // Lost.
        return@let MultiProductStatus.getByName(it.asString)
            ?: MultiProductStatus.NONE
    }
        ?: MultiProductStatus.Lost

    override fun serialize(
        src: MultiProductStatus?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ): JsonElement {
        // With no source or no context, an empty JSON object is written instead of a string.
        return if (src == null || context == null) {
            JsonObject()
        } else {
            JsonPrimitive(src.status)
        }
    }
}
