package velbeno.words.appcommon.util.activity.delegates.current_activity

import android.app.Activity
import javax.inject.Inject
import javax.inject.Singleton

interface LastResumedActivityName {
    val lastResumedActivityName: String?
}

/** The activity in front (between its resume and its pause), and the name of the last one resumed. */
@Singleton
class CurrentActivityHolder @Inject constructor() : LastResumedActivityName {
    var activity: Activity? = null
    override var lastResumedActivityName: String? = null
}
