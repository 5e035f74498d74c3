/*
 * Accepts a nullable uninstall token; AnalyticsTrackerImpl forwards it to AppsFlyer.
 */
package velbeno.words.appcommon.util.analytics

interface UpdateServerUninstallTokenListener {
    fun updateServerUninstallToken(token: String?)
}
