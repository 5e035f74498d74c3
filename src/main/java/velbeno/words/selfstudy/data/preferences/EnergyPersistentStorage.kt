/*
 * Stores one State<EnergyResponse> as JSON in the energy_storage preferences file and is injected
 * as a singleton. Its Gson routes LocalDateTime through UtcLocalDateTimeTypeAdapter in both
 * directions, so saved dates must be read back with this same Gson setup. Read, write and wipe log
 * and swallow exceptions, and a failed or empty read returns null.
 */
package velbeno.words.selfstudy.data.preferences

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.LocalDateTime
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.selfstudy.data.model.network.EnergyResponse
import velbeno.words.selfstudy.domain.sync.State
import velbeno.words.selfstudy.util.UtcLocalDateTimeTypeAdapter

@Singleton
class EnergyPersistentStorage @Inject constructor(context: Context) : PreferencesPersistentStorage<EnergyResponse, State<EnergyResponse>>(context, GsonBuilder().registerTypeAdapter(LocalDateTime::class.java, UtcLocalDateTimeTypeAdapter()).create()) {

    private val itemKey
        get() = "energy_key"

    override val storageKey
        get() = "energy_storage"

    private val token = object : TypeToken<State<EnergyResponse>>() {}.type

    override fun getItem(): State<EnergyResponse>? {
        return try {
            gson.fromJson(prefs.getString(itemKey, null), token)
        } catch (e: Exception) {
            logDNormal(this, "loadC", "energy pers get fail: $e")
            null
        }
    }

    override fun putItem(item: State<EnergyResponse>?) {
        try {
            // commit blocks until the write is on disk. A null item is stored as the JSON text
            // null and reads back as null.
            prefs.edit().putString(itemKey, gson.toJson(item, token)).commit()
        } catch (e: Exception) {
            logDNormal(this, "loadC", "energy pers put fail: $e")
        }
    }

    override fun clearItem() {
        try {
            prefs.edit().clear().commit()
        } catch (e: Exception) {
            logDNormal(this, "loadC", "energy pers clear fail: $e")
        }
    }
}
