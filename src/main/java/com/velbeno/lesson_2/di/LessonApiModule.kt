/*
 * Creates the lesson's Retrofit services by setting a base URL on the injected builder and
 * building it. Both school APIs share the api host under BuildConfig.BASE_URL, while the rating
 * API's host depends on the platform.
 */
package com.velbeno.lesson_2.di

import com.velbeno.lesson_2.BuildConfig
import com.velbeno.lesson_2.data.VimboxAdultsApi
import com.velbeno.lesson_2.data.VimboxKidsApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import velbeno.schoollesson.data.network.RateLessonApi
import velbeno.words.core.data.model.VimboxPlatform

/**
 * The live lesson's APIs on the school's host; the rating goes to the host of the lesson's
 * platform.
 */
@Module
class LessonApiModule {

    @Provides
    fun provideVimboxApi(restBuilder: Retrofit.Builder): VimboxAdultsApi =
        restBuilder.baseUrl("https://api.${BuildConfig.BASE_URL}/").build().create(VimboxAdultsApi::class.java)

    /**
     * Same host as the adults' API; the kids' interface tells the two apart by its /kids path
     * prefix.
     */
    @Provides
    fun provideKidsVimboxApi(restBuilder: Retrofit.Builder): VimboxKidsApi =
        restBuilder.baseUrl("https://api.${BuildConfig.BASE_URL}/").build().create(VimboxKidsApi::class.java)

    @Provides
    fun provideRateLessonApi(restBuilder: Retrofit.Builder, vimboxPlatform: VimboxPlatform): RateLessonApi {
        // SKYSMART picks the kids-poll host and any other platform picks poll; the chosen name
        // goes in front of BuildConfig.BASE_URL.
        val host = if (vimboxPlatform == VimboxPlatform.SKYSMART) "kids-poll" else "poll"
        return restBuilder.baseUrl("https://$host.${BuildConfig.BASE_URL}/").build().create(RateLessonApi::class.java)
    }
}
