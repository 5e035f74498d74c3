package velbeno.words.appcommon.util.activity.delegates.navigator

import android.app.Activity

interface VelbenoNavigatorHelper {
    fun getOpenActivityCount(): Int
    fun isThereAreTraining(): Boolean
    fun runWithActivity(callback: WaitingActivityCallback)
}

/** Returns true once it has done its work with the activity; false keeps it waiting for the next one. */
fun interface WaitingActivityCallback {
    fun handleActivityCreated(activity: Activity): Boolean
}
