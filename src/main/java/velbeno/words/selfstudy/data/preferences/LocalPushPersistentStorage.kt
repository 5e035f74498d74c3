/*
 * Keeps a State<EnergyResponse> in a separate local_push_storage preferences file, with the same
 * UTC LocalDateTime adapter as EnergyPersistentStorage, so this copy changes independently of the
 * energy store. Unlike the other stores, every exception here is discarded without logging.
 */
package velbeno.words.selfstudy.data.preferences

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.threeten.bp.LocalDateTime
import velbeno.words.selfstudy.data.model.network.EnergyResponse
import velbeno.words.selfstudy.domain.sync.State
import velbeno.words.selfstudy.util.UtcLocalDateTimeTypeAdapter

class LocalPushPersistentStorage(context: Context) : PreferencesPersistentStorage<EnergyResponse, State<EnergyResponse>>(context, GsonBuilder().registerTypeAdapter(LocalDateTime::class.java, UtcLocalDateTimeTypeAdapter()).create()) {
    private val itemKey
        get() = "local_push_key"

    override val storageKey
        get() = "local_push_storage"

    private val token = object : TypeToken<State<EnergyResponse>>() {}.type

    override fun getItem(): State<EnergyResponse>? {
        return try {
            gson.fromJson(prefs.getString(itemKey, null), token)
        } catch (e: Exception) {
            // Missing and unparsable JSON both come back as null, so callers cannot tell them
            // apart.
            null
        }
    }

    override fun putItem(item: State<EnergyResponse>?) {
        try {
            prefs.edit().putString(itemKey, gson.toJson(item, token)).commit()
        } catch (e: Exception) {
        }
    }

    override fun clearItem() {
        try {
            // Wipes every key in local_push_storage.
            prefs.edit().clear().commit()
        } catch (e: Exception) {
        }
    }

}
