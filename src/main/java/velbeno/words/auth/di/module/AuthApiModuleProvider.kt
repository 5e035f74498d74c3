/*
 * Creates AuthApi from the shared Retrofit builder.
 */
package velbeno.words.auth.di.module

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import velbeno.words.auth.data.network.AuthApi

@Module
class AuthApiModuleProvider {

    /**
     * Unscoped: every injection builds a new Retrofit instance and a new AuthApi.
     */
    @Provides
    fun provideAuthApi(restBuilder: Retrofit.Builder): AuthApi =
        restBuilder.build().create(AuthApi::class.java)
}
