/*
 * Sync interval fixed at eight hours, worked out once as 28,800,000 milliseconds.
 */
package velbeno.words.selfstudy.domain.sync

import java.util.concurrent.TimeUnit
import velbeno.words.sync_api.data.CategorySyncSettings

class SelfStudySyncSettings : CategorySyncSettings<SelfStudySyncCategory> {

    private val syncIntervalMilliseconds = TimeUnit.HOURS.toMillis(8)

    override fun getSyncIntervalMilliseconds(): Long = syncIntervalMilliseconds
}
