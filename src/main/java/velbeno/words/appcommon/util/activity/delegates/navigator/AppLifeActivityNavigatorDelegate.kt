/*
 * Keeps a weak list of created and resumed activities and answers navigation queries from it: the
 * activity count of the app's task, whether an unfinished training activity exists, and running a
 * callback against the newest activity. A callback that can't be handled yet stays pending and is
 * retried on every resume until it reports success.
 */
package velbeno.words.appcommon.util.activity.delegates.navigator

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Bundle

import javax.inject.Inject
import javax.inject.Singleton

import velbeno.words.appcommon.util.activity.delegates.ActivityLifecycleDelegate
import velbeno.words.core.data.model.WeakList

@Singleton
class AppLifeActivityNavigatorDelegate @Inject constructor()
    : ActivityLifecycleDelegate(), VelbenoNavigatorHelper {
    companion object {
        private const val TRAINING_ACTIVITY_NAME = "TrainingActivity"
    }

    /**
     * Only one pending callback is held; each runWithActivity call replaces or clears it.
     */
    @Volatile
    private var waitingActivityCallback: WaitingActivityCallback? = null

    private val activityWeakList = WeakList<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Skips adding when the activity is already the last entry, so creating then resuming the
        // same activity lists it once.
        if (activityWeakList.last != activity)
            activityWeakList.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        if (activityWeakList.last !== activity)
            activityWeakList.add(activity)

        waitingActivityCallback?.let {
            runWithActivity(it)
        }
    }

    override fun getOpenActivityCount(): Int {
        val lastActivity = activityWeakList.last

        if (activityWeakList.isEmpty || lastActivity == null)
            return 0

        (lastActivity.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
                ?.let {
                    // On API 22 and below, scans up to 10 running tasks for one whose top activity
                    // shares this package; newer APIs take the first of the app's own tasks.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        for (task in it.getRunningTasks(10)) {
                            if (lastActivity.packageName == task.topActivity!!.packageName)
                                return task.numActivities
                        }
                    } else {
                        for (task in it.appTasks) {
                            return task.taskInfo.numActivities
                        }
                    }
                }

        return 0
    }

    override fun isThereAreTraining(): Boolean {
        for (activity in activityWeakList) {
            // Matches any class whose simple name contains TrainingActivity, ignoring case, as
            // long as it is not finishing.
            if (activity.javaClass.simpleName
                            .contains(TRAINING_ACTIVITY_NAME, true) && !activity.isFinishing) {
                return true
            }
        }

        return false
    }

    override fun runWithActivity(callback: WaitingActivityCallback) {
        val lastActivity = activityWeakList.last

        if (lastActivity != null
                && callback.handleActivityCreated(lastActivity)) {
            waitingActivityCallback = null
        } else {
            waitingActivityCallback = callback
        }
    }
}
