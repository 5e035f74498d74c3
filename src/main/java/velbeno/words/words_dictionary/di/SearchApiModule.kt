/*
 * Dagger module that builds two singleton Retrofit APIs from the injected Retrofit.Builder and
 * OkHttpClient. The wordset API keeps whatever base URL the builder already carries. The word API
 * sets its own base URL before building.
 */
package velbeno.words.words_dictionary.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit

import velbeno.words.words_dictionary.data.SearchWordsetApi
import velbeno.words.words_domain.data.search.SearchWordApi

@Module
class SearchApiModule {

    @Provides
    @Singleton
    fun provideSearchWordsetApi(restBuilder: Retrofit.Builder, client: OkHttpClient): SearchWordsetApi {
        return restBuilder
            .client(client)
            .build()
            .create(SearchWordsetApi::class.java)
    }


    @Provides
    @Singleton
    fun provideSearchWordApi(restBuilder: Retrofit.Builder, client: OkHttpClient): SearchWordApi {
        return restBuilder
            .baseUrl("https://search.example/")
            .client(client)
            .build()
            .create(SearchWordApi::class.java)
    }

}
