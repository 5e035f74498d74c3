/*
 * Stores a list of ChatContact as JSON in an RxSharedPreferences entry. Writing uses Gson's
 * reflective output, while reading walks the JSON array by hand. createPref binds the converter to
 * a key, with an empty list as the default.
 */
package velbeno.words.messenger.data.firebase

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import velbeno.words.core.data.model.EmojiPicture
import velbeno.words.core.data.model.ImagePicture
import velbeno.words.core.data.model.NamePicture
import velbeno.words.core.data.model.NonPicture
import velbeno.words.core.data.model.Picture
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.data.models.MatchReason

class TeacherContactsConverter(private val gson: Gson) : Preference.Converter<List<ChatContact>> {

    companion object {
        @JvmStatic
        fun createPref(pref: RxSharedPreferences, key: String, gson: Gson): Preference<List<ChatContact>> {
            return pref.getObject(key, ArrayList<ChatContact>(), TeacherContactsConverter(gson))
        }
    }

    override fun serialize(value: List<ChatContact>): String {
        return gson.toJson(value)
    }

    /**
     * "userId", "name" and "picture" must be present; "surname" may be missing.
     */
    override fun deserialize(serialized: String): List<ChatContact> {
        // The string must parse as a JSON array whose elements are objects, and one bad contact
        // fails the whole read rather than being skipped.
        val array = gson.fromJson(serialized, JsonArray::class.java)
        return array.map {
            val obj = it.asJsonObject
            ChatContact(
                    userId = obj["userId"].asInt,
                    name = obj["name"].asString,
                    surname = obj["surname"]?.asString,
                    picture = getPicture(obj),
                    matchReason = getReason(obj)
            )
        }
    }

    private fun getReason(it: JsonObject): MatchReason {
        if (it.has("surname").not()) return MatchReason.EMPTY
        val element = it["matchReason"]
        // A missing matchReason, or a name that is not in MatchReason, makes asString or valueOf
        // throw, which maps to EMPTY.
        return try {
            MatchReason.valueOf(element.asString)
        } catch (e: Exception) {
            MatchReason.EMPTY
        }
    }

    private fun getPicture(it: JsonObject): Picture {
        val objP = it["picture"].asJsonObject
        val type = objP["type"]?.asString
        // The type field is matched against the simple class name; for example "EmojiPicture"
        // reads emoji and value, and a missing or unknown type gives NonPicture.
        return when (type) {
            ImagePicture::class.java.simpleName -> ImagePicture(objP["url"].asString)
            EmojiPicture::class.java.simpleName -> EmojiPicture(objP["emoji"].asString, objP["value"].asInt)
            NamePicture::class.java.simpleName -> NamePicture(objP["name"].asString, objP["userId"].asInt)
            else -> NonPicture
        }
    }
}
