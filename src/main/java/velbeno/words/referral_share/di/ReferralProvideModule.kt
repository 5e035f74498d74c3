/*
 * Gives Dagger the referral link API: the injected Retrofit builder takes the injected OkHttp
 * client, builds, and creates the interface.
 */
package velbeno.words.referral_share.di

import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import velbeno.words.referral_share.data.network.ReferralLinkApi

@Module
class ReferralProvideModule {

    @Provides
    fun provideApi(restBuilder: Retrofit.Builder, client: OkHttpClient): ReferralLinkApi =
        restBuilder.client(client).build().create(ReferralLinkApi::class.java)
}
