package velbeno.words.homework.domain

import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import com.velbeno.vimbox_hw.data.preferences.VimboxPreferencesImpl
import com.velbeno.vimbox_hw.domain.PlatformCheckUsecase
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import velbeno.words.core.data.model.VimboxPlatform
import velbeno.words.homework.data.network.AdultsHomeworkApi
import velbeno.words.homework.data.network.KidsHomeworkApi

/**
 * Job 34 (the new-homework count in the Homework tab's badge): the platform check and the count
 * come from the server for the signed-in student, and the badge's observable hands the count on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NewHomeworkCountInteractorTest {

    private lateinit var restBuilder: Retrofit.Builder
    private lateinit var preferences: VimboxPreferencesImpl

    @Before
    fun setUp() {
        val url = StubBackend.start(log = false)
        val account = StubBackend.state.accounts.create("student@example.com", "secret")
        account.fields["homeworkPlatform"] = "skysmart"
        // As the app's backend setting does: every host the APIs name leads to the stand-in server.
        val server = HttpUrl.get(url)
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                val target = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()
                chain.proceed(request.newBuilder().url(target).header("Authorization", account.token).build())
            }
            .build()
        restBuilder = Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        preferences = VimboxPreferencesImpl(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() = StubBackend.stop()

    @Test
    fun badgeShowsTheStudentsNewHomeworks() {
        PlatformCheckUsecase(restBuilder, preferences)().blockingAwait()
        assertEquals(VimboxPlatform.SKYSMART, preferences.platform)

        val api = HomeworkApiImpl(
            preferences,
            restBuilder.build().create(KidsHomeworkApi::class.java),
            restBuilder.build().create(AdultsHomeworkApi::class.java)
        )
        val interactor = NewHomeworkCountInteractor(api)
        val badge = interactor.observable.test()

        interactor.requestUpdate().blockingAwait()

        badge.assertValues(0, 3)
    }
}
