/*
 * Sets the after-login sync interval to four hours, returned as 14,400,000 milliseconds.
 */
package velbeno.words.punchsocial.domain.sync

import java.util.concurrent.TimeUnit
import velbeno.words.sync_api.data.CategorySyncSettings

class PunchAfterLoginSyncSettings : CategorySyncSettings<PunchAfterLoginSyncCategory> {
    override fun getSyncIntervalMilliseconds() = TimeUnit.HOURS.toMillis(4)
}
