/*
 * Reads one member from a possibly null Gson object, returning null rather than throwing for
 * absent or unusable values.
 */
package velbeno.words.core.util.ext

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

fun JsonObject?.getStringSafe(memberName: String): String? {
    return this?.get(memberName)?.let { it as? JsonPrimitive }?.asString
}

fun JsonObject?.getBoolSafe(memberName: String): Boolean? {
    return this?.get(memberName)?.let { it as? JsonPrimitive }?.asBoolean
}

fun JsonObject?.getIntSafe(memberName: String): Int? {
    return try {
        // asInt can throw for non-numeric members; the catch turns that into null.
        this?.get(memberName)?.takeIf { !it.isJsonNull }?.asInt
    } catch (e: Exception) {
        null
    }
}
