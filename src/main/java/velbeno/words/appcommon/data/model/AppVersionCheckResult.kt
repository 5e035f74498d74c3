/*
 * Holds an app version check result; empty() dates it at the epoch, with no new version, not
 * skipped and version code zero.
 */
package velbeno.words.appcommon.data.model

import java.util.Date

data class AppVersionCheckResult(val date: Date = Date(),
                                 val hasNewVersion: Boolean = false,
                                 var skipped: Boolean = false,
                                 val versionCode: Int = 0) {

    companion object {

        @JvmStatic
        fun empty(): AppVersionCheckResult {
            return AppVersionCheckResult(Date(0))
        }
    }
}
