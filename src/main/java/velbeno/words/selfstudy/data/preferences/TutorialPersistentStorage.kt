/*
 * Saves one State<TutorialState> as JSON under a fixed key in the inherited prefs, using a plain
 * Gson with no custom adapters, in the same way as the streak storage. Read, write and clear each
 * catch and log any exception, so a failed read comes back as null.
 */
package velbeno.words.selfstudy.data.preferences

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.selfstudy.data.model.network.TutorialState
import velbeno.words.selfstudy.domain.sync.State
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TutorialPersistentStorage @Inject constructor(context: Context) : PreferencesPersistentStorage<TutorialState, State<TutorialState>>(
        context, Gson()
) {
    override val storageKey = "tutorial_storage"

    private val itemKey
        get() = "tutorial_key"

    private val token = object : TypeToken<State<TutorialState>>() {}.type

    override fun getItem(): State<TutorialState>? =
            try {
                gson.fromJson(prefs.getString(itemKey, null), token) as State<TutorialState>?
            } catch (e: Exception) {
                logDNormal(this, "loadC", "tutorial pers get fail: $e")
                null
            }

    override fun putItem(item: State<TutorialState>?) {
        try {
            // commit writes synchronously, and a null item is stored as the JSON text null, which
            // reads back as null.
            prefs.edit().putString(itemKey, gson.toJson(item, token)).commit()
        } catch (e: Exception) {
            logDNormal(this, "loadC", "tutorial pers put fail: $e")
        }
    }

    override fun clearItem() {
        try {
            prefs.edit().clear().commit()
        } catch (e: Exception) {
            logDNormal(this, "loadC", "tutorial pers clear fail: $e")
        }
    }
}
