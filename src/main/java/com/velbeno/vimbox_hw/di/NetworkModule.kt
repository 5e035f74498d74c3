/*
 * Builds VimboxHWApi with Retrofit, Gson conversion and RxJava2 call adapters. The base URL points
 * at the adults' or the kids' lessons server, chosen by the platform stored in VimboxPreferences.
 */
package com.velbeno.vimbox_hw.di

import com.google.gson.Gson
import com.velbeno.vimbox_hw.data.VimboxHWApi
import com.velbeno.vimbox_hw.data.preferences.VimboxPreferences
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import velbeno.words.core.data.model.VimboxPlatform

/**
 * Also brings in VimboxApiModule's bindings.
 */
@Module(includes = [VimboxApiModule::class])
class NetworkModule {

    /**
     * The steps live on the lesson server of the student's platform, so the API is built for the
     * platform stored when it is injected.
     */
    @Provides
    fun provideHWApi(
        clientBuilder: OkHttpClient.Builder,
        gson: Gson,
        vimboxPreferences: VimboxPreferences
    ): VimboxHWApi = Retrofit.Builder()
        .baseUrl(
            when (vimboxPreferences.platform) {
                VimboxPlatform.ADULTS -> ADULTS_LESSONS_URL
                // The provider is unscoped, so the platform is read at each injection; a stored
                // change applies only to APIs built after it.
                VimboxPlatform.SKYSMART -> KIDS_LESSONS_URL
            }
        )
        .client(clientBuilder.build())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(VimboxHWApi::class.java)

    internal companion object {
        // Both base URLs end with a slash, which Retrofit requires for resolving relative endpoint
        // paths.
        const val ADULTS_LESSONS_URL = "https://lessons-api.example/"
        const val KIDS_LESSONS_URL = "https://kids-lessons-api.example/"
    }
}
