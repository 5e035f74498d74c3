/*
 * Counts started activities once observe has registered it with the Application. It reports to
 * CommonAppLifecycleDelegate only when that count moves from 0 to 1 or from 1 to 0.
 */
package velbeno.words.appcommon.util.application

import android.app.Activity
import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton
import velbeno.words.appcommon.util.activity.delegates.ActivityLifecycleDelegate
import velbeno.words.appcommon.util.application.delegates.common.CommonAppLifecycleDelegate

/** Tells the app-wide delegate when the app comes to the foreground (first started activity) and leaves it. */
@Singleton
class AppLifecycleObserver @Inject constructor(
    private val commonDelegate: CommonAppLifecycleDelegate
) : ActivityLifecycleDelegate() {

    /**
     * Number of starts minus number of stops seen since registration.
     */
    private var startedActivities = 0

    /**
     * Events before this call are never counted, so it has to run before any activity starts.
     */
    fun observe(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        // Post-increment compares the old count, so only 0 → 1 reports foreground. A second
        // activity starting (1 → 2) does not report again.
        if (startedActivities++ == 0) commonDelegate.onAppForeground()
    }

    override fun onActivityStopped(activity: Activity) {
        // Pre-decrement compares the new count, so background is reported only when the last
        // started activity stops (1 → 0).
        if (--startedActivities == 0) commonDelegate.onAppBackground()
    }
}
