/*
 * Binds the settings feature request as a singleton and has dagger.android generate a
 * fragment-scoped injector for the main settings fragment.
 */
package velbeno.words.di.mediator

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import javax.inject.Singleton
import velbeno.words.core.di.FragmentScope
import velbeno.words.domain.mediator.SettingsFeatureRequestImpl
import velbeno.words.settings.SettingsFeatureRequest
import velbeno.words.ui.settingmain.SettingMainFragment

@Module
interface SettingsBindingModule {

    @Singleton
    @Binds
    fun provideSettingsFeatureRequest(impl: SettingsFeatureRequestImpl): SettingsFeatureRequest

    @FragmentScope
    @ContributesAndroidInjector
    fun provideSettingMainScreen(): SettingMainFragment
}
