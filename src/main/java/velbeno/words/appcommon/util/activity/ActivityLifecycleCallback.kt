/*
 * Forwards each of the seven activity lifecycle events to a fixed pair of delegates. Every
 * override walks the same list, so the current-activity delegate always hears an event before the
 * navigator delegate, for creation through destruction alike.
 */
package velbeno.words.appcommon.util.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton
import velbeno.words.appcommon.util.activity.delegates.ActivityLifecycleDelegate
import velbeno.words.appcommon.util.activity.delegates.current_activity.CurrentActivityDelegate
import velbeno.words.appcommon.util.activity.delegates.navigator.AppLifeActivityNavigatorDelegate

/** Registered by the Application; hands every activity event to the delegates in turn. */
@Singleton
class ActivityLifecycleCallback @Inject constructor(
    currentActivityDelegate: CurrentActivityDelegate,
    navigatorDelegate: AppLifeActivityNavigatorDelegate
) : Application.ActivityLifecycleCallbacks {

    /**
     * The order here is the order every event reaches the delegates. A delegate appended to this
     * list receives all seven events without further changes to this class.
     */
    private val delegates: List<ActivityLifecycleDelegate> = listOf(currentActivityDelegate, navigatorDelegate)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
        delegates.forEach { it.onActivityCreated(activity, savedInstanceState) }

    override fun onActivityStarted(activity: Activity) = delegates.forEach { it.onActivityStarted(activity) }

    override fun onActivityResumed(activity: Activity) = delegates.forEach { it.onActivityResumed(activity) }

    override fun onActivityPaused(activity: Activity) = delegates.forEach { it.onActivityPaused(activity) }

    override fun onActivityStopped(activity: Activity) = delegates.forEach { it.onActivityStopped(activity) }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) =
        delegates.forEach { it.onActivitySaveInstanceState(activity, outState) }

    /**
     * Destruction goes to both delegates in the same order. Neither one is ever removed from the
     * list, so both keep hearing about later activities.
     */
    override fun onActivityDestroyed(activity: Activity) = delegates.forEach { it.onActivityDestroyed(activity) }
}
