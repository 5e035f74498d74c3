/*
 * Keeps a list of articles in a preference as a Gson JSON string and reads it back.
 */
package velbeno.words.feed.data.preferences

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import velbeno.words.feed.data.model.ArticleLesson

class FeedArticleLessonConverter(private val gson: Gson) : Preference.Converter<List<ArticleLesson>> {
    /**
     * The TypeToken keeps the element type, which a plain List class would lose at runtime, so
     * Gson builds ArticleLesson objects rather than maps.
     */
    val type: Type = object : TypeToken<List<ArticleLesson>>() {}.type

    override fun deserialize(serialized: String): List<ArticleLesson> {
        return gson.fromJson(serialized, type)
    }

    override fun serialize(value: List<ArticleLesson>): String {
        return gson.toJson(value)
    }
}
