/*
 * Keeps one State<SelfStudyContent> as a Gson JSON string in the content_storage preferences file.
 * Its read, write and wipe operations log and swallow any exception, and a failed read yields
 * null.
 */
package velbeno.words.selfstudy.data.preferences

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.selfstudy.data.model.network.SelfStudyContent
import velbeno.words.selfstudy.domain.sync.State

class ContentPersistentStorage(context: Context) : PreferencesPersistentStorage<SelfStudyContent, State<SelfStudyContent>>(context, Gson()) {

    private val itemKey
        get() = "content_key"

    override val storageKey
        get() = "content_storage"

    /**
     * The TypeToken keeps the full generic type, so Gson rebuilds State<SelfStudyContent> rather
     * than raw maps.
     */
    private val token = object : TypeToken<State<SelfStudyContent>>() {}.type

    override fun getItem(): State<SelfStudyContent>? {
        return try {
            // With nothing stored, getString returns null and Gson returns null for it, so an
            // empty store reads as null.
            gson.fromJson(prefs.getString(itemKey, null), token)
        } catch (e: Exception) {
            logDNormal(this, "loadC", "con pers get fail: $e")
            null
        }
    }

    override fun putItem(item: State<SelfStudyContent>?) {
        try {
            prefs.edit().putString(itemKey, gson.toJson(item, token)).commit()
        } catch (e: Exception) {
            logDNormal(this, "loadC", "con pers put fail: $e")
        }
    }

    override fun clearItem() {
        try {
            prefs.edit().clear().commit()
        } catch (e: Exception) {
            logDNormal(this, "loadC", "con pers clear fail: $e")
        }
    }
}
