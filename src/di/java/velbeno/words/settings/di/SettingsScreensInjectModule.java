/*
 * Registers the four settings screens with dagger-android, so each gets its own subcomponent when
 * the fragment is injected. The notifications and language screens carry FragmentScope, the sound
 * and offline screens carry no scope, and only the language screen installs a module of its own.
 */
package velbeno.words.settings.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.settings.ui.languageselect.LanguageSelectFragment;
import velbeno.words.settings.ui.languageselect.LanguageSelectFragmentModule;
import velbeno.words.settings.ui.notifications.NotificationsSettingsFragment;
import velbeno.words.settings.ui.offline.OfflineSettingsFragment;
import velbeno.words.settings.ui.sound.SoundSettingsFragment;

/**
 * The settings categories' screens (their injectors are generated here, in stage 2).
 */
@Module
public abstract class SettingsScreensInjectModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract NotificationsSettingsFragment provideNotificationsSettingsFragment();

    /**
     * LanguageSelectFragmentModule is installed only in this screen's subcomponent, so its
     * bindings are not visible to the other settings screens.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = LanguageSelectFragmentModule.class)
    abstract LanguageSelectFragment provideLanguageSelectFragment();

    @ContributesAndroidInjector
    abstract SoundSettingsFragment provideSoundSettingsFragment();

    @ContributesAndroidInjector
    abstract OfflineSettingsFragment provideOfflineSettingsFragment();
}
