/*
 * Binds the lead-generation analytics interface to its implementation, one instance per feature
 * scope, so everything injected within that scope shares it.
 */
package velbeno.words.leadgeneration.di.module

import dagger.Binds
import dagger.Module
import velbeno.words.core.di.FeatureScope
import velbeno.words.leadgeneration.util.analytics.LeadGenerationAnalytics
import velbeno.words.leadgeneration.util.analytics.LeadGenerationAnalyticsTrackerImpl

@Module
interface AnalyticsModule {

    @FeatureScope
    @Binds
    fun provideAnalytics(impl: LeadGenerationAnalyticsTrackerImpl): LeadGenerationAnalytics
}
