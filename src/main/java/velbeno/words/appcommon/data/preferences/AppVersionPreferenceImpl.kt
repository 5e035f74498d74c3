/*
 * Stores the latest app version check result as one JSON object in the private device_prefs file,
 * converted by SimpleClassConverter with the API Gson. ExercisesSetPreferencesImpl uses the same
 * file, so keys must stay distinct.
 */
package velbeno.words.appcommon.data.preferences

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import javax.inject.Inject
import velbeno.words.appcommon.data.model.AppVersionCheckResult
import velbeno.words.core.data.network.gson.createGsonForApi
import velbeno.words.core.util.SimpleClassConverter

class AppVersionPreferenceImpl @Inject constructor(
    context: Context
) : AppVersionPreference {

    companion object {
        private const val PREFS_NAME = "device_prefs"
        private const val KEY_NEW_APP_VERSION = "KEY_NEW_APP_VERSION"
    }

    /**
     * This must stay above appVersionPref because property initializers run top to bottom. Placed
     * below it, the converter would receive gson before it is set.
     */
    private var gson = createGsonForApi()
    private val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val rxSharedPreferences = RxSharedPreferences.create(sharedPreferences)

    /**
     * Built eagerly at construction. When the key is missing, get() returns
     * AppVersionCheckResult.empty().
     */
    override val appVersionPref: Preference<AppVersionCheckResult> = rxSharedPreferences.getObject(
        KEY_NEW_APP_VERSION,
        AppVersionCheckResult.empty(),
        SimpleClassConverter(gson, AppVersionCheckResult::class.java)
    )
}
