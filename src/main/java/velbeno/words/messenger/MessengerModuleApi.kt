package velbeno.words.messenger

import velbeno.words.core.di.AllInOneDependencies
import velbeno.words.messenger.data.preferences.MessengerUserPreferences
import velbeno.words.messenger.di.module.MessengerApiModuleBinds
import velbeno.words.messenger.di.module.MessengerNetworkModule

/** The messenger as a module: what it binds, and what it takes from the app around it. */
interface MessengerModuleApi {

    @dagger.Module(includes = [MessengerApiModuleBinds::class, MessengerNetworkModule::class])
    interface Module

    interface Dependencies : AllInOneDependencies {

        fun provideMessengerFeatureRequest(): MessengerFeatureRequest

        fun provideMessengerUserPreferences(): MessengerUserPreferences
    }
}
