/*
 * Stores widget visibility through ProfilePreferences and remembers in memory which widgets
 * changed visibility since this instance was created.
 */
package velbeno.words.profilestudent.domain.triggers

import javax.inject.Inject
import velbeno.words.profilestudent.data.preferences.ProfilePreferences

class ProfileInfoControllerImpl @Inject constructor(
    private val userPreferences: ProfilePreferences
) : ProfileInfoController {

    /**
     * Names only accumulate and are never removed, so a widget hidden and shown again stays marked
     * for the rest of the session.
     */
    private val changedWidget = hashSetOf<String>()

    override fun setMobileWidgetVisibility(widgetClassName: String, visibility: Boolean) {
        // The stored value is read before writing, so setting the same visibility again does not
        // mark the widget; the write happens either way.
        if (isWidgetVisible(widgetClassName) != visibility) {
            changedWidget.add(widgetClassName)
        }
        userPreferences.setMobileWidgetVisibility(widgetClassName, visibility)
    }

    override fun isWidgetVisible(widgetClassName: String): Boolean {
        return userPreferences.isWidgetVisible(widgetClassName)
    }

    override fun isWidgetCloseOnCurrentSession(widgetClassName: String): Boolean {
        return widgetClassName in changedWidget
    }
}
