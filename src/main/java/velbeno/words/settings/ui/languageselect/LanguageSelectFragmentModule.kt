package velbeno.words.settings.ui.languageselect

import dagger.Binds
import dagger.Module

/**
 * The language screen's default presenter is the settings one; LanguageSelectFragment picks the
 * other when not opened from the settings.
 */
@Module
interface LanguageSelectFragmentModule {

    @Binds
    fun bindPresenter(impl: LanguageSettingsPresenter): BaseLanguageSelectPresenter
}
