package velbeno.words.appcommon.util

/** The newest app version code published for users. */
interface AppVersionChecker {
    fun requestUpdate()
    fun getVersionCode(): Int
}
