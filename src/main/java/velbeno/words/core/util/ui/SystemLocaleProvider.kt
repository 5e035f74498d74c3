/*
 * Returns the primary locale of the app's resources as a string, taken from the first entry of the
 * locale list on API 24 and later and from the single locale field before that.
 */
package velbeno.words.core.util.ui

import android.os.Build
import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SystemLocaleProvider @Inject constructor(private val context: Context) {

    fun getCurrentLocale(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
                .toString()
        } else {
            context.resources.configuration.locale
                .toString()
        }
    }
}
