package com.velbeno.talks.di

import com.velbeno.talks.data.TalksApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class TalksApiModule {

    /**
     * The school's API host; with a test backend set, BaseWebApi sends the calls there.
     */
    @Provides
    @TalksBaseUrl
    fun baseUrl(): String = "https://api.service.example/"

    @Provides
    fun provideTalksApi(restBuilder: Retrofit.Builder, @TalksBaseUrl baseUrl: String): TalksApi =
        restBuilder.baseUrl(baseUrl).build().create(TalksApi::class.java)
}
