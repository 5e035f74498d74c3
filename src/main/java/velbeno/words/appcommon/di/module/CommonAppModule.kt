/*
 * Gives Dagger two app-wide singletons: a WebClientPreferenceImpl created directly, and the
 * WordsApiCommon Retrofit service built from an injected Retrofit.Builder.
 */
package velbeno.words.appcommon.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

import velbeno.words.appcommon.data.network.WordsApiCommon
import velbeno.words.appcommon.data.preferences.WebClientPreferenceImpl
import velbeno.words.core.data.network.WebClientPreference

@Module
class CommonAppModule {

    @Provides
    @Singleton
    fun provideWebClientPreference(): WebClientPreference {
        return WebClientPreferenceImpl()
    }

    @Provides
    @Singleton
    fun provideWordsApi(restBuilder: Retrofit.Builder): WordsApiCommon {
        // build() runs on the injected builder here, and because of @Singleton the service is
        // created once per component.
        return restBuilder.build().create(WordsApiCommon::class.java)
    }
}
