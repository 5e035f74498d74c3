package velbeno.words.start

import android.content.Context

/**
 * The backend-URL setting: the app's BaseUrlProvider reads its base url from this preference, and
 * BaseWebApi sends every request to it while it differs from the default (a whole server address
 * such as http://127.0.0.1:40123/ takes every host).
 */
object BackendSetting {
    const val PREFS_NAME = "base_url_settings"
    const val KEY_BASE_URL = "base_url"

    fun pointAt(context: Context, url: String) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_BASE_URL, url).commit()
    }
}
