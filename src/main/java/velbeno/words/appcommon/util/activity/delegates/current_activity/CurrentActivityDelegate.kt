/*
 * Mirrors the foreground activity into the shared CurrentActivityHolder: resume stores the
 * activity and its simple class name, pause clears only the activity, and creation records only
 * the name.
 */
package velbeno.words.appcommon.util.activity.delegates.current_activity

import android.app.Activity
import android.os.Bundle

import javax.inject.Inject
import javax.inject.Singleton

import velbeno.words.appcommon.util.activity.delegates.ActivityLifecycleDelegate

@Singleton
class CurrentActivityDelegate @Inject constructor(
        private val currentActivityHolder: CurrentActivityHolder
) : ActivityLifecycleDelegate() {
    /**
     * The name survives the pause, so it still reports the last resumed or created activity.
     */
    override fun onActivityPaused(activity: Activity) {
        currentActivityHolder.activity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivityHolder.lastResumedActivityName = activity.javaClass.simpleName
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivityHolder.activity = activity
        currentActivityHolder.lastResumedActivityName = activity.javaClass.simpleName
    }
}
