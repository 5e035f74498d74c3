package velbeno.words.tabsfeed

import android.content.Context
import android.os.Looper
import backend.Account
import backend.StubBackend
import backend.TabsFeedRoutes
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import velbeno.words.core.data.network.gson.createGsonForApi
import velbeno.words.core.domain.account.UserAccountManager

/**
 * The stand-in backend with one signed-in account, Retrofit APIs that reach it the way the app's
 * client does (every host to the backend, the account's Authorization header), and Rx's io work on
 * the test thread (main-thread work runs when the test idles the main looper).
 */
class TabsFeedTestKit : ExternalResource() {

    lateinit var account: Account
    lateinit var feed: TabsFeedRoutes.TabsFeedState
    val context: Context get() = RuntimeEnvironment.getApplication()

    val user = object : UserAccountManager {
        override fun hasAccount() = true
        override fun getUserId() = account.id.toString()
        override fun getUserIdInt() = account.id.toInt()
        override fun getAuthorization() = account.token
        override fun getLogin() = account.login
    }

    override fun before() {
        StubBackend.start(log = false)
        account = StubBackend.state.accounts.create("student@example.org", "secret")
        feed = StubBackend.state.part("tabs-feed") { TabsFeedRoutes.TabsFeedState() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    override fun after() {
        RxJavaPlugins.reset()
        StubBackend.stop()
    }

    fun <T> api(type: Class<T>): T {
        val backend = HttpUrl.get(StubBackend.url)
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            val url = request.url().newBuilder().scheme(backend.scheme()).host(backend.host()).port(backend.port()).build()
            chain.proceed(request.newBuilder().url(url).header("Authorization", account.token).build())
        }.build()
        return Retrofit.Builder()
            .baseUrl(StubBackend.url)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(createGsonForApi()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
            .create(type)
    }

    /** Runs the main looper (where the realtime database calls back) until [done] or a timeout. */
    fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
