/*
 * Clears the stored trigger preferences when the user logs out; the user id passed to onLogout is
 * not used.
 */
package velbeno.words.profilestudent.domain

import javax.inject.Inject
import velbeno.words.core.domain.LogoutListener
import velbeno.words.profilestudent.data.preferences.TriggersPreferences

class ProfileStudentLogoutListener @Inject constructor(private val prefs: TriggersPreferences) : LogoutListener {

    override fun onLogout(userIdInt: Int) {
        prefs.clear()
    }
}
