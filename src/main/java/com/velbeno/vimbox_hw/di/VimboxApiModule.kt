/*
 * Builds the Retrofit client behind VimboxApi from the shared OkHttp builder, the app's Gson
 * converter and the RxJava2 call adapter. Its base URL depends on the platform saved in
 * VimboxPreferences. The provider has no scope annotation, so Dagger runs it again for each
 * injection and reads the platform at that moment.
 */
package com.velbeno.vimbox_hw.di

import com.google.gson.Gson
import com.velbeno.vimbox_hw.data.VimboxApi
import com.velbeno.vimbox_hw.data.preferences.VimboxPreferences
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import velbeno.words.core.data.model.VimboxPlatform

/** The lesson room's API (a lesson's price board), on the same lesson server as the steps. */
@Module
class VimboxApiModule {

    @Provides
    fun provideVimboxApi(
        clientBuilder: OkHttpClient.Builder,
        gson: Gson,
        vimboxPreferences: VimboxPreferences
    ): VimboxApi = Retrofit.Builder()
        .baseUrl(
            when (vimboxPreferences.platform) {
                // The when is an expression with no else, so a new VimboxPlatform value will not
                // compile until it gets a URL here.
                VimboxPlatform.ADULTS -> NetworkModule.ADULTS_LESSONS_URL
                VimboxPlatform.SKYSMART -> NetworkModule.KIDS_LESSONS_URL
            }
        )
        .client(clientBuilder.build())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(VimboxApi::class.java)
}
