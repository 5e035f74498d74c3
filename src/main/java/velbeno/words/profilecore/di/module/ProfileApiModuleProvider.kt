/*
 * Supplies the profile Retrofit API and a phone normalizer to Dagger.
 */
package velbeno.words.profilecore.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

import velbeno.words.core.util.validation.PhoneNormalizer
import velbeno.words.core.util.validation.ProfilePreferencePhoneNormalizer
import velbeno.words.profilecore.data.network.ProfileCoreApi

@Module
class ProfileApiModuleProvider {

    /**
     * It is a singleton, so the shared builder is built once and one API proxy is reused.
     */
    @Singleton
    @Provides
    fun provideProfileCoreApi(restBuilder: Retrofit.Builder): ProfileCoreApi =
            restBuilder
                    .build()
                    .create(ProfileCoreApi::class.java)

    /**
     * Unscoped, so each injection gets a new normalizer.
     */
    @Provides
    fun phoneNormalizer(): PhoneNormalizer = ProfilePreferencePhoneNormalizer()

}
