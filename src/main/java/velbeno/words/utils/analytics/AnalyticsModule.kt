/*
 * Dagger module that provides AnalyticsTrackerImpl as the only entry in the list of analytics
 * trackers, and also provides it as the UpdateServerUninstallTokenListener.
 */
package velbeno.words.utils.analytics

import dagger.Module
import dagger.Provides

import velbeno.words.appcommon.util.analytics.AnalyticsTrackerImpl
import velbeno.words.appcommon.util.analytics.UpdateServerUninstallTokenListener
import velbeno.words.core.util.analytics.AnalyticsTracker

/**
 * The analytics back ends every part's tracker sends to (one: AnalyticsTrackerImpl).
 */
@Module
class AnalyticsModule {

    @Provides
    fun analyticsTrackers(analyticsImpl: AnalyticsTrackerImpl): List<AnalyticsTracker> = listOf(analyticsImpl)

    companion object {
        @Provides
        fun qwe(tracker: AnalyticsTrackerImpl): UpdateServerUninstallTokenListener = tracker
    }
}
