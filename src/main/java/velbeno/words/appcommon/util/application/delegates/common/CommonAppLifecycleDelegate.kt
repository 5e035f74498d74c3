package velbeno.words.appcommon.util.application.delegates.common

import javax.inject.Inject
import javax.inject.Singleton

/** Whether the app has a started activity, that is whether the user sees it. */
@Singleton
class CommonAppLifecycleDelegate @Inject constructor() {
    var isAppInForeground: Boolean = false
        private set

    fun onAppForeground() {
        isAppInForeground = true
    }

    fun onAppBackground() {
        isAppInForeground = false
    }
}
