/*
 * Saves one State<DailyStreak> as JSON under a fixed key in the inherited prefs, through a Gson
 * that reads and writes LocalDateTime with UtcLocalDateTimeTypeAdapter. Read, write and clear each
 * catch any exception and only log it, so a failed read returns null and a failed write is lost
 * without notice.
 */
package velbeno.words.selfstudy.data.preferences

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.threeten.bp.LocalDateTime
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.selfstudy.data.model.network.DailyStreak
import velbeno.words.selfstudy.domain.sync.State
import velbeno.words.selfstudy.util.UtcLocalDateTimeTypeAdapter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StreakPersistentStorage @Inject constructor(context: Context) : PreferencesPersistentStorage<DailyStreak, State<DailyStreak>>(
        context, GsonBuilder()
        .registerTypeAdapter(LocalDateTime::class.java, UtcLocalDateTimeTypeAdapter())
        .create()
) {
    override val storageKey = "streak_storage"

    private val itemKey
        get() = "streak_key"

    /**
     * The anonymous TypeToken subclass keeps State's type argument, which Gson needs in order to
     * rebuild a DailyStreak rather than a generic map.
     */
    private val token = object : TypeToken<State<DailyStreak>>() {}.type

    override fun getItem(): State<DailyStreak>? =
            try {
                // A missing key yields a null string, which Gson maps to a null result.
                gson.fromJson(prefs.getString(itemKey, null), token) as State<DailyStreak>?
            } catch (e: Exception) {
                logDNormal(this, "loadC", "streak pers get fail: $e")
                null
            }

    override fun putItem(item: State<DailyStreak>?) {
        try {
            prefs.edit().putString(itemKey, gson.toJson(item, token)).commit()
        } catch (e: Exception) {
            logDNormal(this, "loadC", "streak pers put fail: $e")
        }
    }

    override fun clearItem() {
        try {
            // This removes every key in this preferences file, not only itemKey.
            prefs.edit().clear().commit()
        } catch (e: Exception) {
            logDNormal(this, "loadC", "streak pers clear fail: $e")
        }
    }
}
