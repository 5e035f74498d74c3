package velbeno.words.core.util

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Stores a set of ints as JSON, keeping its order. */
class IntSetConverter(private val gson: Gson) : Preference.Converter<Set<Int>> {

    private val type = object : TypeToken<LinkedHashSet<Int>>() {}.type

    override fun deserialize(serialized: String): Set<Int> = gson.fromJson<LinkedHashSet<Int>>(serialized, type)

    override fun serialize(value: Set<Int>): String = gson.toJson(value)
}
