/*
 * Gives the talks sync category its settings, returning the largest Long value as its sync
 * interval.
 */
package com.velbeno.talks.domain.sync

import javax.inject.Inject
import velbeno.words.sync_api.data.CategorySyncSettings

class TalksSyncCategorySettings @Inject constructor() : CategorySyncSettings<TalksSyncCategory> {

    override fun getSyncIntervalMilliseconds() = Long.MAX_VALUE

}
