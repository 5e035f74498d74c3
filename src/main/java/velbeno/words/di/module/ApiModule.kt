/*
 * Builds the networking graph. WebClient turns app, account, language and debug state into OkHttp
 * clients, and one of those clients feeds a Retrofit builder that creates the WordsApi service.
 * Three singleton OkHttp clients come from the same WebClient and differ only in the arguments
 * passed to getHttpClientBuilder. The unqualified client is the one wired into Retrofit. Dagger
 * works out the order itself: WebClient first, then the client, then the builder, then WordsApi.
 */
package velbeno.words.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import io.reactivex.schedulers.Schedulers

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import velbeno.words.appcommon.data.debug.AppCommonDebugSettings
import velbeno.words.core.data.BaseUrlProvider
import velbeno.words.core.data.model.AppMainData
import velbeno.words.core.data.network.RxErrorHandlingCallAdapterFactory
import velbeno.words.core.domain.ContentLanguageManager
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.domain.errorhandle.RetrofitExceptionHandler
import velbeno.words.data.network.WebClient
import velbeno.words.data.network.WordsApi
import velbeno.words.data.preferences.DevicePreference
import velbeno.words.utils.createGsonForApi

@Module
class ApiModule {

    /**
     * This method is unscoped, so each injection gets a new Builder. Callers may add to it without
     * affecting WordsApi, which is built once from its own builder.
     */
    @Provides
    fun provideRestBuilder(
        exceptionHandler: RetrofitExceptionHandler,
        client: OkHttpClient
    ): Retrofit.Builder {
        val errorHandler = RxErrorHandlingCallAdapterFactory.create(
                Schedulers.io(), exceptionHandler)
        return Retrofit.Builder()
                .baseUrl("https://api.vocab.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(createGsonForApi()))
                .addCallAdapterFactory(errorHandler)
                .client(client)
    }

    @Provides
    @Singleton
    fun provideWordsApi(restBuilder: Retrofit.Builder): WordsApi =
            restBuilder.build().create(WordsApi::class.java)

    @Provides
    @Singleton
    fun getHttpClientBuilder(webApi: WebClient): OkHttpClient {
        return webApi.getHttpClientBuilder(false).build()
    }

    @Provides
    @Named("ContentLanguage")
    @Singleton
    fun getHttpClientWithContentLocale(webApi: WebClient): OkHttpClient {
        return webApi.getHttpClientBuilder(true).build()
    }

    @Provides
    @Named("ShrinkLogging")
    @Singleton
    fun getHttpClientShrinkLogging(webApi: WebClient): OkHttpClient {
        // Uses the same flag as the ContentLanguage client, but lowers the logging level to BASIC.
        return webApi.getHttpClientBuilder(true, HttpLoggingInterceptor.Level.BASIC).build()
    }

    @Provides
    @Singleton
    fun provideWebApi(
            mainData: AppMainData,
            velbenoAccountManager: UserAccountManager,
            userPreferences: DevicePreference,
            contentLanguageManager: ContentLanguageManager,
            debugPanelSettings: AppCommonDebugSettings,
            baseUrlProvider: BaseUrlProvider,
            context: Context
    ): WebClient = WebClient(
        mainData,
        velbenoAccountManager,
        userPreferences,
        contentLanguageManager,
        debugPanelSettings,
        baseUrlProvider,
        context
    )

}
