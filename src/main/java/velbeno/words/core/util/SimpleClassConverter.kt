/*
 * Stores a single object of tClass in an rx-preferences Preference as Gson JSON.
 */
package velbeno.words.core.util

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class SimpleClassConverter<T>(private val gson: Gson, private val tClass: Class<T>) : Preference.Converter<T> {

    override fun deserialize(serialized: String): T {
        try {
            return gson.fromJson(serialized, tClass)
        } catch (e: JsonSyntaxException) {
            // Wraps malformed JSON together with the class and the stored text to ease diagnosis.
            throw Exception("$tClass with json:\n$serialized", e)
        }
    }

    override fun serialize(value: T): String {
        return gson.toJson(value)
    }

}
