/*
 * Binds the self-study feature request and contributes the paywall debug setting to the
 * string-keyed map of debug setting initializers.
 */
package velbeno.words.di.mediator

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey
import velbeno.words.core.data.debug.DebugSettingsInit
import velbeno.words.domain.mediator.SelfStudyFeatureRequestImpl
import velbeno.words.paywall.data.debug.PaywallDebugSettingImpl
import velbeno.words.selfstudy.SelfStudyFeatureRequest

@Module
interface SelfstudyBindingsModule {

    /**
     * The key must be unique across all contributions to this map, since a duplicate key fails the
     * Dagger build.
     */
    @Binds
    @IntoMap
    @StringKey(":paywall")
    fun provideDebugSettingsInit(impl: PaywallDebugSettingImpl): DebugSettingsInit

    @Binds
    fun provideSelfStudyModuleFeatureRequest(request: SelfStudyFeatureRequestImpl): SelfStudyFeatureRequest
}
