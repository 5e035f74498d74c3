package com.velbeno.vimbox_hw.ui.screens.homework

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import android.webkit.WebView
import com.velbeno.vimbox_hw.data.VimboxHWApi
import com.velbeno.vimbox_hw.data.VimboxHwMediaProvider
import com.velbeno.vimbox_hw.data.model.Emphasis
import com.velbeno.vimbox_hw.data.model.EmphasisAdapter
import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse
import com.velbeno.vimbox_hw.data.model.StepProgressUpdate
import com.velbeno.vimbox_hw.data.offline.OfflineCachePathResolver
import com.velbeno.vimbox_hw.data.offline.OfflineCacheStorage
import com.velbeno.vimbox_hw.data.preferences.VimboxPreferencesImpl
import com.velbeno.vimbox_hw.di.VimboxTagProcessorModule
import com.velbeno.vimbox_hw.domain.HomeworkScoreCache
import com.velbeno.vimbox_hw.domain.HomeworkScoreEventsDispatcher
import com.velbeno.vimbox_hw.domain.HomeworkStepUsecase
import com.velbeno.vimbox_hw.domain.VimboxWordsetApi
import com.velbeno.vimbox_hw.domain.bus.VimboxWebDelegate
import com.velbeno.vimbox_hw.domain.interactor.HomeworkInteractor
import com.velbeno.vimbox_hw.domain.interactor.LCEState
import com.velbeno.vimbox_hw.domain.interactor.PopulateGrammarMaterialUseCase
import com.velbeno.vimbox_hw.domain.offline.HomeworkIdFactory
import com.velbeno.vimbox_hw.domain.offline.VimboxHwMediaRepository
import com.velbeno.vimbox_hw.domain.offline.VimboxHwResourceRepository
import com.velbeno.vimbox_hw.domain.parser.ParserConfig
import com.velbeno.vimbox_hw.stub.TempAccountManager
import com.velbeno.vimbox_hw.ui.renderer.spans.VimboxClickData
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickListenerService
import com.velbeno.vimbox_hw.ui.renderer.vm.TagProcessor
import com.velbeno.vimbox_hw.ui.renderer.vm.VStep
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.HomeworkStepPresenter
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.HomeworkStepView
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.fallback.FallbackInteractor
import com.velbeno.vimbox_hw.utils.analytics.HomeworkVimboxStepAnalytics
import io.reactivex.Completable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import velbeno.utils.ReusableClosable
import velbeno.words.core.data.BaseUrlProvider
import velbeno.words.core.data.network.NetworkState
import velbeno.words.core.domain.errorhandle.RetrofitExceptionHandlerImpl
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.homework.data.network.AdultsHomeworkApi
import velbeno.words.homework.data.network.KidsHomeworkApi
import velbeno.words.homework.domain.HomeworkApiImpl
import velbeno.words.homework.domain.offline.Homework10Newest10LatestCachingStrategy
import velbeno.words.homework.domain.offline.HomeworkCacheSynchronizer
import velbeno.words.homework.domain.offline.HomeworkResourceRepository
import velbeno.words.homework.domain.offline.OfflineCacheManager
import velbeno.words.homework.domain.offline.SyncState
import velbeno.words.utils.createGsonForApi

/**
 * Job 10 (do a homework, step by step; opening it on its step is HomeworkStartTest's): the player
 * shows the step's score when the web app has checked an answer and keeps that score for offline;
 * the background sync keeps the homework's steps, so that it opens offline.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeworkPlayerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val time = TestScheduler()
    private val scores = HomeworkScoreCache()
    private val gson = createGsonForApi { registerTypeAdapter(Emphasis::class.java, EmphasisAdapter()) }
    private lateinit var lessonId: String
    private lateinit var webView: WebView
    private lateinit var webApp: VimboxWebDelegate
    private lateinit var start: StartHomeWorkResponse
    private lateinit var interactor: HomeworkInteractor
    private lateinit var stepRepository: VimboxHwResourceRepository
    private lateinit var homeworks: HomeworkResourceRepository
    private lateinit var tagProcessor: TagProcessor
    private lateinit var student: TempAccountManager
    private val homework = mutableListOf<String>()
    private val step = mutableListOf<VStep>()
    private val progress = mutableListOf<StepProgressUpdate?>()
    /** The screens' views, held here: Moxy keeps its views only weakly, as the framework holds a screen's fragment. */
    private val views = mutableListOf<Any>()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { time }
        val url = StubBackend.start(log = false)
        val account = StubBackend.state.accounts.create("student@example.com", "secret")
        val server = HttpUrl.get(url)
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val target = chain.request().url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()
            chain.proceed(chain.request().newBuilder().url(target).header("Authorization", account.token).build())
        }.build()
        val rest = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        student = object : TempAccountManager {
            override fun getToken(): String = account.token
            override fun getUserId(): String = account.id.toString()
            override fun setupCookie(): Completable = Completable.complete()
        }
        lessonId = "${account.id}01"
        val paths = OfflineCachePathResolver(context.filesDir)
        val storage = ReusableClosable {
            OfflineCacheStorage(Realm.getInstance(RealmConfiguration.Builder().name("vimbox_hw.realm").build()), paths)
        }
        val hwApi = rest.create(VimboxHWApi::class.java)
        val network = NetworkState(context)
        stepRepository = VimboxHwResourceRepository(storage, hwApi, student, network, HomeworkIdFactory(), gson)
        val api = HomeworkApiImpl(VimboxPreferencesImpl(context), rest.create(KidsHomeworkApi::class.java),
            rest.create(AdultsHomeworkApi::class.java))
        val noCacheSync = object : OfflineCacheManager {
            override val synchronizationState = SyncState.NOT_RUNNING
            override fun enqueueCacheSynchronization(delaySeconds: Long) = Unit
            override fun clearCache() = Unit
        }
        homeworks = HomeworkResourceRepository(storage, stepRepository,
            VimboxHwMediaRepository(storage, VimboxHwMediaProvider(hwApi), network, paths, gson, HomeworkIdFactory()),
            api, network, paths, gson, HomeworkIdFactory(), noCacheSync)
        start = homeworks.getHomework(lessonId, "1").blockingGet()
        val params = HomeworkParams(lessonId, "1")
        val analytics = HomeworkVimboxStepAnalytics(emptyList(), params)
        val clicks = XYClickListenerService()
        tagProcessor = VimboxTagProcessorModule().tagProcessor(ParserConfig(), context, clicks)
        webApp = VimboxWebDelegate(context, object : BaseUrlProvider {
            override fun getBaseUrl() = "example.com"
            override fun setBaseUrl(baseUrl: String) = Unit
            override fun getDefaultBaseUrl() = "example.com"
        })
        // The activity in front holds the shared web view out of sight.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        webApp.attach({ webView = it; activity.setContentView(it) })
        interactor = HomeworkInteractor(webApp,
            HomeworkStepUsecase(params, stepRepository, HomeworkIdFactory(), analytics, RetrofitExceptionHandlerImpl(Completable.complete())),
            tagProcessor, FallbackInteractor(), analytics,
            HomeworkScoreEventsDispatcher(params, scores), PopulateGrammarMaterialUseCase())
        val player = HomeworkPresenter(interactor, student, null, MvpRouter(), clicks, NetworkState(context))
        player.setupInitValues(start, start.currentStepUUID)
        player.attachView(object : HomeworkView {
            override fun showFallback(roomHash: String, stepUuid: String, silent: Boolean) { homework += "fallback $stepUuid" }
            override fun showAnswersSavedStatus(status: AnswersSavedStatus) = Unit
            override fun showLCEState(lceState: LCEState) = Unit
            override fun showStep(number: Int) { homework += "step $number" }
            override fun showResults(roomHash: String) { homework += "results" }
            override fun setProgressUpdate(progress: StepProgressUpdate?) { this@HomeworkPlayerTest.progress += progress }
            override fun updateSteps(currentStep: Int, stepTitle: String, stepsTotal: Int, hasUncompleted: Boolean) {
                homework += "$stepTitle, $currentStep of $stepsTotal"
            }
            override fun clearWebView() = Unit
            override fun onContentClick(view: View, offsetX: Int, offsetY: Int, data: VimboxClickData?) = Unit
        }.also { views += it })
        HomeworkStepPresenter(interactor, emptyMap()).attachView(object : HomeworkStepView {
            override fun render(step: VStep) { this@HomeworkPlayerTest.step += step }
            override fun hideLoader() = Unit
        }.also { views += it })
        // The homework web app (in the shared web view, not run here) reports that it has started.
        webApp.postMessage("""{"event": "initialAnswersLoaded", "body": {"success": true}}""")
        idle()
    }

    @After
    fun tearDown() {
        StubBackend.stop()
        RxJavaPlugins.reset()
    }

    @Test
    fun checkedAnswerShowsTheStepsScoreAndKeepsItForOffline() {
        val revision = step.single().id
        interactor.answerConsumer.send(revision, "${start.currentStepUUID}-gap", "like")
        idle()
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("\"command\":\"answer\""))

        webApp.postMessage("""{"event": "stepScoreUpdate", "body": {"stepRevId": "$revision", "right": 1.0, "wrong": 0.0}}""")
        time.advanceTimeBy(1, TimeUnit.SECONDS)
        idle()

        assertEquals(StepProgressUpdate(10f, 100), progress.last())
        val kept = scores.get(lessonId, "1").blockingGet().data!!
        assertEquals(100, kept.scores.getValue(start.currentStepUUID!!).completeness)
    }

    @Test
    fun syncedHomeworkOpensOffline() {
        val unopenedStep = start.plan.last().stepUUID
        val words = object : VimboxWordsetApi {
            override fun addWords(wordsetId: Int, meaningIds: List<Long>): Completable = Completable.complete()
        }
        // The background sync, online, keeps the newest homeworks with all their steps.
        HomeworkCacheSynchronizer(homeworks, Homework10Newest10LatestCachingStrategy(), tagProcessor, student, words)
            .synchronize().blockingAwait()

        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)

        assertEquals(start, homeworks.getHomework(lessonId, "1").blockingGet())
        val cached = stepRepository.getStepContent(unopenedStep, HomeworkIdFactory().buildHwItemId(lessonId, "1")).blockingGet()
        assertEquals("$unopenedStep-r1", cached.id)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
