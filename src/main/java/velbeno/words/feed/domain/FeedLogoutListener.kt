/*
 * Wipes every stored feed value on logout by clearing the SharedPreferences file that
 * UserPreferenceFeedImpl uses.
 */
package velbeno.words.feed.domain

import android.content.Context
import javax.inject.Inject
import velbeno.words.core.domain.LogoutListener
import velbeno.words.feed.data.preferences.UserPreferenceFeedImpl

class FeedLogoutListener @Inject constructor(private val context: Context) : LogoutListener {

    override fun onLogout(userIdInt: Int) {
        val preferences = context.getSharedPreferences(UserPreferenceFeedImpl.PREFS_NAME, Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.clear()
        // apply writes to disk in the background, but later reads in this process already see the
        // cleared values.
        editor.apply()

    }

}
