package com.velbeno.talks.domain

/**
 * Declares two hooks: one opens the notification screen, the other reports whether school
 * notifications are enabled.
 */
interface TalksNotificationsAdapter {

    fun openNotificationScreen()

    fun isSchoolNotificationsEnabled(): Boolean

}
