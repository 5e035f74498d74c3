/*
 * Builds the sign-in objects by hand against a StubBackend server that starts when the graph is
 * constructed. An account manager keeps its state in shared-preference credentials. An OkHttp
 * client sends every request to that server and adds the account's Authorization header. A
 * Retrofit builder creates the AuthApi from that client. Tests call use cases through authApi,
 * accountManager and finishAuth, then read starts and logouts, which the callbacks given to the
 * account manager fill. url must exist before everything that reads it, and stop() hands over to
 * StubBackend.stop.
 */
package velbeno.words.auth

import android.content.Context

import backend.StubBackend

import io.reactivex.Completable

import javax.inject.Provider

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import velbeno.words.auth.data.network.AuthApi
import velbeno.words.auth.data.preferences.UserCredentialsPreferencesImpl
import velbeno.words.auth.di.module.AuthApiModuleProvider
import velbeno.words.auth.domain.account.FinishAuthUseCase
import velbeno.words.auth.domain.account.VelbenoAccountManagerImpl
import velbeno.words.auth.util.analytics.AuthAnalyticsTracker
import velbeno.words.core.data.BaseUrlProviderImpl
import velbeno.words.core.data.model.AppMainData
import velbeno.words.core.data.model.ApplicationType
import velbeno.words.core.data.network.RxErrorHandlingCallAdapterFactory
import velbeno.words.core.data.network.gson.createGsonForApi
import velbeno.words.core.domain.LoginListenerService
import velbeno.words.core.domain.LogoutListener
import velbeno.words.core.domain.StartAppInteractor
import velbeno.words.core.domain.errorhandle.RetrofitExceptionHandlerImpl
import velbeno.words.core.util.logging.CrashlyticsWrapper

/**
 * The sign-in part joined by hand as the app component joins it, talking to the stand-in backend:
 * the app's Retrofit set-up with the account's Authorization header, as BaseWebApi adds it.
 */
class AuthTestGraph(context: Context) {

    /**
     * Declared first because Kotlin runs property initialisers in declaration order, and the
     * base-URL provider, the interceptor and restBuilder all read url.
     */
    val url: String = StubBackend.start(log = false)

    /**
     * Gets one Unit per handleStart call, so its size counts app starts.
     */
    val starts = mutableListOf<Unit>()
    /**
     * Gets the user id passed to each onLogout, in call order; SignInTest compares it with the id
     * that was signed in.
     */
    val logouts = mutableListOf<Int>()

    /** The Words app's data, as AppMainDataImpl gives it. */
    val appMainData = object : AppMainData {
        override val applicationType: ApplicationType = ApplicationType.Words
        override val appName = "Words"
        override val sdkVersion = "35"
        override val appId = "YOUR_APP_ID"
        override val subscriptionAppId = "YOUR_APP_ID"
        override val supportMail = "support@mail.example"
        override val versionCode = 507
        override val versionName = "9.21.1"
    }
    val analytics = AuthAnalyticsTracker(emptyList(), appMainData)
    /**
     * The same instance goes to the account manager, so reading it shows what sign-in stored.
     */
    val credentials = UserCredentialsPreferencesImpl(context)

    /**
     * LoginListenerService gets a reference to this property rather than its value, because the
     * value does not exist yet while this constructor call runs. The logout listeners come through
     * a Provider, so each get() builds a new one-element set.
     */
    val accountManager: VelbenoAccountManagerImpl = VelbenoAccountManagerImpl(
        context,
        appMainData,
        object : CrashlyticsWrapper {
            // The crash-reporting calls do nothing in tests.
            override fun setUserId(userId: String) = Unit
            override fun clearUserId() = Unit
            override fun sendKeyValue(key: String, value: String) = Unit
        },
        object : StartAppInteractor {
            override fun handleStart() {
                starts += Unit
            }
        },
        credentials,
        Provider { setOf<LogoutListener>(object : LogoutListener {
            override fun onLogout(userIdInt: Int) {
                logouts += userIdInt
            }
        }) },
        LoginListenerService(this::accountManager),
        analytics,
        BaseUrlProviderImpl(context, url)
    )

    /** Every host leads to the stand-in, as BaseWebApi sends them while the backend setting is on. */
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val auth = accountManager.authorization
        val stub = HttpUrl.get(url)
        val request = chain.request()
        val target = request.url().newBuilder().scheme(stub.scheme()).host(stub.host()).port(stub.port()).build()
        // authorization is read on every request, so calls made after sign-in carry the header and
        // calls made before it do not.
        chain.proceed(request.newBuilder().url(target).apply { if (auth != null) header("Authorization", auth) }.build())
    }.build()

    /** The app's Retrofit builder (ApiModule.provideRestBuilder), on the stand-in's address. */
    val restBuilder: Retrofit.Builder = Retrofit.Builder()
        .baseUrl(url)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(createGsonForApi()))
        .addCallAdapterFactory(
            RxErrorHandlingCallAdapterFactory.create(Schedulers.io(), RetrofitExceptionHandlerImpl(Completable.complete()))
        )
        .client(client)

    /**
     * Made through the module provider from restBuilder, as the app's dependency graph makes it.
     */
    val authApi: AuthApi = AuthApiModuleProvider().provideAuthApi(restBuilder)

    /**
     * Shares accountManager, so a finished sign-in is visible through graph.accountManager.
     */
    val finishAuth = FinishAuthUseCase(accountManager)

    fun stop() = StubBackend.stop()
}
