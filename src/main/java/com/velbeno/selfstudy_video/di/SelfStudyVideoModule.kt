/*
 * Registers this feature's logout listener with the app-wide set and builds its Retrofit API as
 * one instance per component.
 */
package com.velbeno.selfstudy_video.di

import com.velbeno.selfstudy_video.domain.SelfStudyVideoLogoutListenerImp
import com.velbeno.selfstudy_video.network.SelfStudyVideoApi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import retrofit2.Retrofit
import velbeno.words.core.domain.LogoutListener

@Module
class SelfStudyVideoModule {

    @Provides
    @IntoSet
    fun provideLogoutListener(hwLogoutListener: SelfStudyVideoLogoutListenerImp) : LogoutListener =
            hwLogoutListener

    @Provides
    @Singleton
    fun provideSelfStudyVideoApi(restBuilder: Retrofit.Builder): SelfStudyVideoApi {
        return restBuilder
                .baseUrl("https://api.lessons.example/")
                .build()
                .create(SelfStudyVideoApi::class.java)
    }

}
