/*
 * Analytics tracker that only writes to Logcat under LogTracker; identifyUser logs the id, and
 * trackEvent renders the event name quoted, followed by its parameters.
 */
package velbeno.words.appcommon.util.analytics

import android.util.Log

import velbeno.words.core.util.analytics.AnalyticsTracker

class LogAnalyticsTracker : AnalyticsTracker {

    private val TAG = "LogTracker"

    override fun identifyUser(userId: String) {
        Log.d(TAG, "identifyUser: \n" +
                "userId = $userId\n")
    }

    override fun trackEvent(event: String, params: Map<String, Any>?) {
        val sb = StringBuilder()
        sb.append("\"$event\"")

        params?.entries?.let {
            entrySet ->
            if (entrySet.isNotEmpty()) sb.append(" with")
        }
        params?.entries?.forEach { entry ->
            sb.append(" ${entry.key} = `${entry.value}`,")
        }

        // Drops the trailing comma, e.g. event open with {a=1} logs "open" with a = `1`.
        if (sb.endsWith(",")) sb.setLength(sb.length - 1)

        Log.d(TAG, sb.toString())
    }
}
