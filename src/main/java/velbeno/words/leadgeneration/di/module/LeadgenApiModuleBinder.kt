/*
 * Binds the feature's public API and its user preferences to their implementations, each held once
 * per feature scope, so every consumer inside that scope gets the same object.
 */
package velbeno.words.leadgeneration.di.module

import dagger.Binds
import dagger.Module
import velbeno.words.core.di.FeatureScope
import velbeno.words.leadgeneration.LeadGenerationFeatureApi
import velbeno.words.leadgeneration.data.preferences.LeadGenerationUserPreferences
import velbeno.words.leadgeneration.data.preferences.LeadGenerationUserPreferencesImpl
import velbeno.words.leadgeneration.domain.LeadGenerationFeatureApiImpl

@Module
interface LeadgenApiModuleBinder {

    @FeatureScope
    @Binds
    fun provideFeatureApi(impl: LeadGenerationFeatureApiImpl): LeadGenerationFeatureApi

    /**
     * Because the preferences share the scope, the recommendation use case and any other reader in
     * the feature see the same instance.
     */
    @FeatureScope
    @Binds
    fun providePreferences(impl: LeadGenerationUserPreferencesImpl): LeadGenerationUserPreferences
}
