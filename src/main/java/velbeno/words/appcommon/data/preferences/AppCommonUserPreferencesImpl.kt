/*
 * Keeps the install UTM parameters as a reactive string-to-string map in the private utmStorage
 * preferences file. The map is stored as JSON through MapPrefConverter with a Gson that writes
 * null values.
 */
package velbeno.words.appcommon.data.preferences

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.GsonBuilder
import javax.inject.Inject
import velbeno.words.core.util.MapPrefConverter

class AppCommonUserPreferencesImpl @Inject constructor(context: Context) : AppCommonUserPreferences {

    companion object {
        private const val PREFS_NAME = "utmStorage"
    }

    private val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val rxSharedPreferences = RxSharedPreferences.create(sharedPreferences)
    private val gson = GsonBuilder().serializeNulls().create()

    /**
     * The Preference is created on first access, and until something is saved, reads return an
     * empty map.
     */
    override val utmInstallParams: Preference<Map<String, String>> by lazy {
        rxSharedPreferences.getObject<Map<String, String>>(
            "KEY_UTM_INSTALL",
            hashMapOf(),
            MapPrefConverter(String::class, String::class, gson)
        )
    }
}
