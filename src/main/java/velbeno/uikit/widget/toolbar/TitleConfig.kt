/*
 * Keeps a toolbar title as either literal text or a string resource id, and returns it as a String
 * resolved through a given Context.
 */
package velbeno.uikit.widget.toolbar

import android.content.Context
import androidx.annotation.StringRes

sealed class TitleConfig {
    data class TitleString(val title: String) : TitleConfig()
    data class TitleRes(@StringRes val titleRes: Int) : TitleConfig()

    fun getTitle(context: Context): String {
        return when (this) {
            is TitleRes -> context.getString(titleRes)
            is TitleString -> title
        }
    }
}
