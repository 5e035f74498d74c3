package velbeno.words.leadgeneration

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import backend.StubBackend
import com.github.terrakok.cicerone.Cicerone
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import velbeno.words.core.data.network.gson.createGsonForApi
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.navigation.ActivityNavigator
import velbeno.words.core.navigation.MvpRouter

/**
 * The stand-in backend, Retrofit APIs that reach it with the signed-in user's token, an activity
 * whose screens a router opens, and an application that injects screens as the test says.
 */
class LeadgenTestKit : ExternalResource() {

    /** Injects each screen the way the app component would. */
    class App : Application(), HasAndroidInjector {
        var inject: (Any) -> Unit = {}
        override fun androidInjector() = AndroidInjector<Any> { inject(it) }
    }

    /** The signed-in user (none until [token] is set). */
    var token: String? = null
    var accountId: String = ""
    val user = object : UserAccountManager {
        override fun hasAccount(): Boolean = token != null
        override fun getUserId(): String = accountId
        override fun getUserIdInt(): Int = accountId.toIntOrNull() ?: 0
        override fun getAuthorization(): String = token.orEmpty()
        override fun getLogin(): String = ""
    }
    val router = MvpRouter()
    lateinit var activity: AppCompatActivity

    override fun before() {
        StubBackend.start(log = false)
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    override fun after() {
        RxJavaPlugins.reset()
        StubBackend.stop()
    }

    fun <T> api(type: Class<T>): T = Retrofit.Builder()
        .baseUrl(StubBackend.url)
        .addConverterFactory(GsonConverterFactory.create(createGsonForApi()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().apply { token?.let { header("Authorization", it) } }.build())
        }.build())
        .build()
        .create(type)

    /** Starts the activity, with [router] opening screens in its container. */
    fun startActivity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        activity = controller.get().apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }
        controller.create()
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        controller.start().resume().visible()
        Cicerone.create(router).navigatorHolder.setNavigator(ActivityNavigator(activity, activity.supportFragmentManager, CONTAINER))
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        const val CONTAINER = 0x7f0f0001

        /** An interface whose named members answer from [answers]; any other member is not expected here. */
        @Suppress("UNCHECKED_CAST")
        fun <T> answering(type: Class<T>, answers: Map<String, (Array<Any?>) -> Any?>): T =
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
                answers[method.name]?.invoke(args ?: emptyArray()) ?: error("unexpected call ${method.name}")
            } as T
    }
}
