/*
 * Tracks stored visibility of profile widgets and which widgets changed visibility during the
 * current session.
 */
package velbeno.words.profilestudent.domain.triggers

interface ProfileInfoController {

    fun setMobileWidgetVisibility(widgetClassName: String, visibility: Boolean)

    fun isWidgetVisible(widgetClassName: String): Boolean

    fun isWidgetCloseOnCurrentSession(widgetClassName: String): Boolean
}
