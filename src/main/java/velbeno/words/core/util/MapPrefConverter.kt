/*
 * Turns a map into JSON for an rx preference and back. Gson reads the JSON through a Map type
 * built from the two classes.
 */
package velbeno.words.core.util

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import kotlin.reflect.KClass

/** Stores a map as JSON; [keyClass] and [valueClass] give its element types. */
class MapPrefConverter<K : Any, V : Any>(
        keyClass: KClass<K>,
        valueClass: KClass<V>,
        private val gson: Gson
) : Preference.Converter<Map<K, V>> {

    /**
     * javaObjectType gives the boxed classes, so Gson reads keys and values as exactly those types
     * instead of its own defaults, such as Double for numbers.
     */
    private val type: Type = TypeToken.getParameterized(
            Map::class.java,
            keyClass.javaObjectType,
            valueClass.javaObjectType
    ).type

    override fun deserialize(serialized: String): Map<K, V> = gson.fromJson(serialized, type)

    override fun serialize(value: Map<K, V>): String = gson.toJson(value)
}
