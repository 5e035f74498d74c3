/*
 * Gives each of the seven activity callbacks an empty body. A subclass overrides only what it
 * uses, and the events it leaves alone pass by with no effect.
 */
package velbeno.words.appcommon.util.activity.delegates

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** An activity lifecycle listener that overrides only the events it needs. */
abstract class ActivityLifecycleDelegate : Application.ActivityLifecycleCallbacks {
    /**
     * The delegates in ActivityLifecycleCallback's list and AppLifecycleObserver both extend this
     * class.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    /**
     * Empty by default, so nothing is written into outState unless a subclass does it.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
