/*
 * Syncs the talks availability window. The job requests the availability config from the network
 * and maps its working-hours start and end into a TalksAvailability. It passes that value and the
 * availability preference to CacheUtils under LOAD_ONLY. The loaded value is then dropped, so the
 * Completable only reports completion or an error.
 */
package com.velbeno.talks.domain.sync

import com.velbeno.talks.data.TalksApi
import com.velbeno.talks.data.model.ui.TalksAvailability
import com.velbeno.talks.data.preferences.TalksPreferences
import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.core.data.network.asValue
import velbeno.words.core.domain.CacheUtils
import velbeno.words.core.domain.SourceStrategy
import velbeno.words.sync_api.domain.sync.BaseCategorySyncJob

class TalksSyncJob @Inject constructor(
    private val talksPreferences: TalksPreferences,
    private val talksApi: TalksApi
) : BaseCategorySyncJob<TalksSyncCategory>() {

    override val category = TalksSyncCategory

    /**
     * Only workingHoursStart and workingHoursEnd from the config are carried into the
     * TalksAvailability value.
     */
    override fun createSyncCompletable(): Completable =
        CacheUtils.asSingle(SourceStrategy.LOAD_ONLY,
            pref = talksPreferences.talksAvailability,
            network = talksApi.talksAvailabilityConfig()
                .asValue()
                .map { config ->
                    TalksAvailability(
                        config.availability.workingHoursStart,
                        config.availability.workingHoursEnd
                    )
                }
        ).ignoreElement()

}
