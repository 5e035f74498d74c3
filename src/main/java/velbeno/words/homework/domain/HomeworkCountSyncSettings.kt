/*
 * Gives the homework-count category a fixed sync interval of four hours.
 */
package velbeno.words.homework.domain

import java.util.concurrent.TimeUnit
import velbeno.words.sync_api.data.CategorySyncSettings

class HomeworkCountSyncSettings : CategorySyncSettings<HomeworkCountSyncCategory> {
    /**
     * Four hours is 14,400,000 milliseconds.
     */
    private val syncIntervalMilliseconds: Long = TimeUnit.HOURS.toMillis(4)

    override fun getSyncIntervalMilliseconds(): Long {
        return syncIntervalMilliseconds
    }
}
