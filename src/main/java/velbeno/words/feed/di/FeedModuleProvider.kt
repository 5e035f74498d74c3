/*
 * Dagger module that supplies one FeedApi per component, built from the shared Retrofit builder
 * with the feed base address.
 */
package velbeno.words.feed.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import velbeno.words.feed.data.network.FeedApi

@Module
class FeedModuleProvider {
    @Provides @Singleton
    fun provideFeedApi(restBuilder: Retrofit.Builder): FeedApi{
        return restBuilder.baseUrl("https://api.example").build().create(FeedApi::class.java)
    }
}
