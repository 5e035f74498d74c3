package velbeno.words.core.data

import android.content.Context

/**
 * Keeps the base url as a setting in the shared preferences file [PREFS_NAME] under [KEY_BASE_URL].
 * Unset, it is [defaultBaseUrl]. The setting may also hold a full address such as
 * "http://127.0.0.1:8080", which then takes every backend call (see appcommon's BaseWebApi).
 */
class BaseUrlProviderImpl(
    context: Context,
    private val defaultUrl: String
) : BaseUrlProvider {

    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun getBaseUrl(): String = preferences.getString(KEY_BASE_URL, null) ?: defaultUrl

    override fun setBaseUrl(baseUrl: String) {
        preferences.edit().putString(KEY_BASE_URL, baseUrl).apply()
    }

    override fun getDefaultBaseUrl(): String = defaultUrl

    companion object {
        const val PREFS_NAME = "base_url_settings"
        const val KEY_BASE_URL = "base_url"
    }
}

/**
 * True while the base url differs from the default one, e.g. after a testing deep link.
 */
fun isTestingEnabled(baseUrlProvider: BaseUrlProvider): Boolean =
    baseUrlProvider.getBaseUrl() != baseUrlProvider.defaultBaseUrl
