/*
 * Builds the self-study Retrofit API from the injected Retrofit.Builder with its own base URL.
 * @Singleton keeps one API instance for the component's lifetime.
 */
package velbeno.words.selfstudy_practice.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import velbeno.words.selfstudy_practice.network.SelfStudyPracticeApi

@Module
class SelfStudyPracticeModule {

    @Provides
    @Singleton
    fun provideSelfStudyPracticeApi(restBuilder: Retrofit.Builder): SelfStudyPracticeApi =
        restBuilder.baseUrl("https://self-study-api.example")
            .build().create(SelfStudyPracticeApi::class.java)

}
