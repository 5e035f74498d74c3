/*
 * Keeps the stored video lessons in a preference as a Gson JSON string and turns the string back
 * into the list.
 */
package velbeno.words.feed.data.preferences

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import velbeno.words.feed.data.model.VideoLesson

class FeedVideoEntityConverter(private val gson: Gson) : Preference.Converter<List<VideoLesson>> {
    /**
     * The anonymous TypeToken subclass carries List<VideoLesson> to runtime, so Gson builds
     * VideoLesson elements instead of generic maps.
     */
    val type: Type = object : TypeToken<List<VideoLesson>>() {}.type

    override fun deserialize(serialized: String): List<VideoLesson> {
        return gson.fromJson(serialized, type)
    }

    override fun serialize(value: List<VideoLesson>): String {
        return gson.toJson(value)
    }
}
