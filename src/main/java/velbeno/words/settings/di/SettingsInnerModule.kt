/*
 * Builds the Retrofit SettingsApi once per component from the injected Retrofit.Builder, so it
 * shares that builder's configuration.
 */
package velbeno.words.settings.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import velbeno.words.settings.data.network.SettingsApi

@Module
class SettingsInnerModule {
    @Provides
    @Singleton
    fun provideSettingsApi(restBuilder: Retrofit.Builder): SettingsApi {
        return restBuilder.build().create(SettingsApi::class.java)
    }
}
