package velbeno.words.settings.di

import dagger.Module
import dagger.multibindings.Multibinds

import velbeno.words.core.data.model.SettingItem

/**
 * The settings categories: every part may add its SettingItem; the set exists even when none does.
 * (The category screens' injectors are in src/di/java: SettingsScreensInjectModule.)
 */
@Module
interface SettingsScreenModule {

    @Multibinds
    fun settingItems(): Set<SettingItem>
}
