/*
 * Persists the course state as a State<ContentState> JSON string in its own content_state_storage
 * file. The injected singleton reads, writes and wipes it, logging each exception instead of
 * throwing, so callers see null after a bad read.
 */
package velbeno.words.selfstudy.data.preferences

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.selfstudy.data.model.network.ContentState
import velbeno.words.selfstudy.domain.sync.State

@Singleton
class ContentStatePersistentStorage @Inject constructor(context: Context) : PreferencesPersistentStorage<ContentState, State<ContentState>>(context, Gson()) {

    private val itemKey
        get() = "content_state_key"

    override val storageKey
        get() = "content_state_storage"

    private val token = object : TypeToken<State<ContentState>>() {}.type

    override fun getItem(): State<ContentState>? {
        return try {
            gson.fromJson(prefs.getString(itemKey, null), token)
        } catch (e: Exception) {
            logDNormal(this, "loadC", "contentS pers get fail: $e")
            null
        }
    }

    override fun putItem(item: State<ContentState>?) {
        try {
            // commit writes synchronously, so the entry is on disk when putItem returns.
            prefs.edit().putString(itemKey, gson.toJson(item, token)).commit()
        } catch (e: Exception) {
            logDNormal(this, "loadC", "contentS pers put fail: $e")
        }
    }

    override fun clearItem() {
        try {
            // clear empties the whole content_state_storage file, which in this class holds only
            // itemKey.
            prefs.edit().clear().commit()
        } catch (e: Exception) {
            logDNormal(this, "loadC", "contentS pers clear fail: $e")
        }
    }
}
