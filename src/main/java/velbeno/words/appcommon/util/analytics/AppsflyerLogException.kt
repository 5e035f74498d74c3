/*
 * Carries an AppsFlyer failure message for reporting through Timber.
 */
package velbeno.words.appcommon.util.analytics

class AppsflyerLogException(private val msg: String) : Exception(msg)
