@file:JvmName("VimboxFeaturesEntityDeserializerKt")

package velbeno.words.punchsocial.data.network

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

// Reads a boolean field that may also arrive as a number (non-zero means true)
internal fun JsonObject.asBoolN(field: String): Boolean? {
    // A missing field gives null, so it can be told apart from false.
    if (has(field).not()) return null

    val jEl = get(field)
    // JSON null, strings, arrays and objects all give null.
    return when {
        jEl is JsonPrimitive && jEl.isBoolean -> jEl.asBoolean
        // asInt truncates, so 0.5 becomes 0 and reads as false.
        jEl is JsonPrimitive && jEl.isNumber -> jEl.asInt != 0
        else -> null
    }
}
