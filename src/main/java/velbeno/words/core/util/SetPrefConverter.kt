/*
 * Lets an rx-preferences Preference store a Set as a Gson JSON string and read it back as a Set of
 * the given element class.
 */
package velbeno.words.core.util

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.jvm.javaObjectType
import kotlin.reflect.KClass

class SetPrefConverter<K : Any>(
        valueClass: KClass<*>,
        private val gson: Gson
) : Preference.Converter<Set<K>> {

    /**
     * Uses the boxed element class, for example Int becomes Integer, so Gson builds a
     * Set<Integer>.
     */
    val type: Type = TypeToken.getParameterized(
            Set::class.java,
            valueClass.javaObjectType
    ).type

    override fun deserialize(serialized: String): Set<K> {
        return gson.fromJson(serialized, type)
    }

    override fun serialize(value: Set<K>): String {
        return gson.toJson(value)
    }
}
