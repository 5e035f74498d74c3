package velbeno.words.homework.domain

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import com.velbeno.vimbox_hw.data.VimboxHWApi
import com.velbeno.vimbox_hw.data.VimboxHwMediaProvider
import com.velbeno.vimbox_hw.data.model.Emphasis
import com.velbeno.vimbox_hw.data.model.EmphasisAdapter
import com.velbeno.vimbox_hw.data.offline.OfflineCachePathResolver
import com.velbeno.vimbox_hw.data.offline.OfflineCacheStorage
import com.velbeno.vimbox_hw.data.preferences.VimboxPreferencesImpl
import com.velbeno.vimbox_hw.domain.offline.HomeworkIdFactory
import com.velbeno.vimbox_hw.domain.offline.VimboxHwMediaRepository
import com.velbeno.vimbox_hw.domain.offline.VimboxHwResourceRepository
import com.velbeno.vimbox_hw.stub.TempAccountManager
import io.reactivex.Completable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import java.lang.reflect.Proxy
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import velbeno.utils.ReusableClosable
import velbeno.words.core.data.model.homework.HomeworkProgressState
import velbeno.words.core.data.network.NetworkState
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.homework.data.network.AdultsHomeworkApi
import velbeno.words.homework.data.network.KidsHomeworkApi
import velbeno.words.homework.data.preferences.HomeworkPreferencesImpl
import velbeno.words.homework.domain.offline.HomeworkResourceRepository
import velbeno.words.homework.domain.offline.OfflineCacheManager
import velbeno.words.homework.domain.offline.SyncState
import velbeno.words.utils.createGsonForApi

/**
 * Job 30 (browse my homework, the Homework tab): the tab's lists come from the server for the
 * signed-in student, a new list asks for the offline cache to be brought up to date, and the list
 * and a started homework's plan are there offline too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeworkShowcaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val gson = createGsonForApi { registerTypeAdapter(Emphasis::class.java, EmphasisAdapter()) }
    private val cacheSyncRequests = mutableListOf<Long>()
    private lateinit var repository: HomeworkResourceRepository
    private lateinit var interactor: HomeworkShowcaseInteractorImpl

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val url = StubBackend.start(log = false)
        val account = StubBackend.state.accounts.create("student@example.com", "secret")
        // As the app's backend setting does: every host the APIs name leads to the stand-in server.
        val server = HttpUrl.get(url)
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val target = chain.request().url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()
            chain.proceed(chain.request().newBuilder().url(target).header("Authorization", account.token).build())
        }.build()
        val rest = Retrofit.Builder().baseUrl(url).client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        val api = HomeworkApiImpl(
            VimboxPreferencesImpl(context), rest.create(KidsHomeworkApi::class.java), rest.create(AdultsHomeworkApi::class.java)
        )
        val paths = OfflineCachePathResolver(context.filesDir)
        val storage = ReusableClosable {
            OfflineCacheStorage(Realm.getInstance(RealmConfiguration.Builder().name("vimbox_hw.realm").build()), paths)
        }
        val hwApi = rest.create(VimboxHWApi::class.java)
        val account2 = object : TempAccountManager {
            override fun getToken(): String = account.token
            override fun getUserId(): String = account.id.toString()
            override fun setupCookie(): Completable = Completable.complete()
        }
        val network = NetworkState(context)
        val ids = HomeworkIdFactory()
        val cacheManager = object : OfflineCacheManager {
            override val synchronizationState = SyncState.NOT_RUNNING
            override fun enqueueCacheSynchronization(delaySeconds: Long) { cacheSyncRequests += delaySeconds }
            override fun clearCache() = Unit
        }
        repository = HomeworkResourceRepository(
            storage, VimboxHwResourceRepository(storage, hwApi, account2, network, ids, gson),
            VimboxHwMediaRepository(storage, VimboxHwMediaProvider(hwApi), network, paths, gson, ids),
            api, network, paths, gson, ids, cacheManager
        )
        // E-books off, as the app's feature settings have them by default.
        val features = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureControlProvider::class.java)) { _, _, _ -> false }
            as FeatureControlProvider
        interactor = HomeworkShowcaseInteractorImpl(
            api, repository, HomeworkPreferencesImpl(context), features, HomeworkLoadAndStoreUseCase(false), cacheManager
        )
    }

    @After
    fun tearDown() {
        StubBackend.stop()
        RxJavaPlugins.reset()
    }

    @Test
    fun tabShowsTheStudentsHomeworkAlsoOffline() {
        val lessons = interactor.observeLessons().test()

        val shown = lessons.values().last().first.items
        assertEquals(listOf("Homework 1", "Homework 2"), shown.map { it.title })
        assertEquals(HomeworkProgressState.NEW, shown[0].state)
        assertEquals(listOf(1L), cacheSyncRequests)
        val plan = repository.getHomework(shown[0].lessonId!!, shown[0].lessonRevId!!).blockingGet()
        assertEquals(listOf(Emphasis.VOCABULARY, Emphasis.GRAMMAR, Emphasis.LISTENING), plan.plan.map { it.emphasis })

        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)

        assertEquals(listOf("Homework 1", "Homework 2"), repository.getHomeworkList(10, 0, false).blockingGet().items.map { it.title })
        assertEquals(plan, repository.getHomework(shown[0].lessonId!!, shown[0].lessonRevId!!).blockingGet())
    }
}
