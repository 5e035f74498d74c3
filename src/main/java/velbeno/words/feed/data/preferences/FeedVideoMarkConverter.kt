/*
 * Converts a list of VideoStartedMark to and from a JSON string with Gson, so the whole list can
 * be stored as one preference value.
 */
package velbeno.words.feed.data.preferences

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import velbeno.words.feed.data.model.VideoStartedMark
import java.lang.reflect.Type

class FeedVideoMarkConverter(private val gson: Gson) : Preference.Converter<List<VideoStartedMark>> {
    /**
     * Keeps the generic element type, which Gson needs to rebuild a typed list.
     */
    val type: Type = object : TypeToken<List<VideoStartedMark>>() {}.type

    override fun deserialize(serialized: String): List<VideoStartedMark> {
        return gson.fromJson(serialized, type)
    }

    override fun serialize(value: List<VideoStartedMark>): String {
        return gson.toJson(value)
    }
}
