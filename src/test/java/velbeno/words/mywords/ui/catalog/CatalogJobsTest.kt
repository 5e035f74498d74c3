package velbeno.words.mywords.ui.catalog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import backend.AuthSettingsRoutes
import backend.StubBackend
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import dagger.MembersInjector
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import velbeno.words.core.data.network.RxErrorHandlingCallAdapterFactory
import velbeno.words.core.data.network.gson.createGsonForApi
import velbeno.words.core.domain.errorhandle.RetrofitExceptionHandlerImpl
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velbeno.words.appcommon.ui.ErrorMessageFormatterImpl
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.unwidget.UnwidgetAdapter
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.leadgeneration.LeadgenTestKit
import velbeno.words.mywords.MyWordsFeatureRequest
import velbeno.words.mywords.data.network.MyWordsApi
import velbeno.words.mywords.domain.onecompilation.GetCompilationWordsetUseCase
import velbeno.words.mywords.ui.interests.widget.EmptyInterestsPresenter
import velbeno.words.mywords.ui.interests.widget.EmptyInterestsWidget
import velbeno.words.mywords.ui.onecompilation.CompilationFragment
import velbeno.words.mywords.ui.onecompilation.CompilationPresenter
import velbeno.words.mywords.ui.onecompilation.CompilationScreen
import velbeno.words.mywords.ui.wordsetview.WordsetViewerLocalScreen
import com.f2prateek.rx.preferences2.RxSharedPreferences
import velbeno.words.sync_api.data.CategorySyncSettings
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.sync_api.domain.DefaultSyncContract
import velbeno.words.sync_api.domain.sync.BaseCategorySyncJob
import velbeno.words.training.domain.sync.FinishTrainingCategorySyncCategory
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_domain.data.db.WordsAndWordsetInMemoryCache

/**
 * The wordset catalog as the learning-words block opens it: its compilations come from the server for the user's
 * interests, a wordset opens in the wordset screen (where it is added), a compilation opens whole; with no interests
 * chosen the interests screen opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LeadgenTestKit.App::class, qualifiers = "w400dp-h1400dp")
class CatalogJobsTest {

    @get:Rule
    val kit = LeadgenTestKit()

    private val router = MvpRouter()
    private val forwards = ArrayList<FragmentScreen>()
    private val interestScreens = ArrayList<Boolean>()

    private val featureRequest = LeadgenTestKit.answering(MyWordsFeatureRequest::class.java, mapOf(
        "openAddInterestScreen" to { args -> interestScreens.add(args[0] as Boolean) }
    ))
    private val wordsetDbRepo = LeadgenTestKit.answering(WordsetDbRepo::class.java, mapOf(
        "observeAllShowedWordsets" to { _ -> Observable.just(emptyList<Any>()) }
    ))
    private val imageLoader = LeadgenTestKit.answering(ImageLoader::class.java, emptyMap())

    /** The sync of my words that opening the catalog starts; my words are not this job's, so it has nothing to do. */
    private val finishTrainingSync = object : DefaultSyncContract<FinishTrainingCategorySyncCategory>(
        RxSharedPreferences.create(ApplicationProvider.getApplicationContext<LeadgenTestKit.App>().getSharedPreferences("sync", 0))
    ) {
        override val category = FinishTrainingCategorySyncCategory
        override fun getSyncJob() = object : BaseCategorySyncJob<FinishTrainingCategorySyncCategory>() {
            override val category = FinishTrainingCategorySyncCategory
            override fun createSyncCompletable(): Completable = Completable.complete()
        }
        override fun getSyncSettings() = object : CategorySyncSettings<FinishTrainingCategorySyncCategory> {
            override fun getSyncIntervalMilliseconds() = 0L
        }
    }

    private fun signIn(vararg interests: Int): MyWordsApi {
        val account = StubBackend.state.accounts.create("catalog@example.org", "secret")
        StubBackend.state.part("auth-settings") { AuthSettingsRoutes.AuthState() }.interests[account.id] = interests.toList()
        val api = Retrofit.Builder()
            .baseUrl(StubBackend.url)
            .addConverterFactory(GsonConverterFactory.create(createGsonForApi()))
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create(Schedulers.io(), RetrofitExceptionHandlerImpl(Completable.complete())))
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", account.token).build())
            }.build())
            .build()
            .create(MyWordsApi::class.java)
        val context = ApplicationProvider.getApplicationContext<LeadgenTestKit.App>()
        context.inject = { fragment ->
            when (fragment) {
                is CatalogNewFragment -> {
                    fragment.adapter = UnwidgetAdapter()
                    fragment.presenterProvider = Provider {
                        CatalogNewPresenter(CategorySyncManager(setOf(finishTrainingSync)), WordsAndWordsetInMemoryCache(), featureRequest)
                    }
                    fragment.catalogUnwidgetProvider = Provider {
                        CatalogDataUnwidget(imageLoader, MembersInjector<EmptyInterestsWidget> {
                            it.injectPresenter(EmptyInterestsPresenter(featureRequest))
                        }, ErrorMessageFormatterImpl(context)).apply {
                            producer = CatalogDataProducer(router, api, wordsetDbRepo, featureRequest)
                        }
                    }
                }
                is CompilationFragment -> {
                    fragment.imageLoader = imageLoader
                    fragment.presenterProvider = Provider {
                        CompilationPresenter(router, router, GetCompilationWordsetUseCase(fragment.compilation, api, wordsetDbRepo))
                    }
                }
            }
        }
        return api
    }

    private fun open(screen: FragmentScreen): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get().apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }
        controller.create()
        activity.setContentView(FrameLayout(activity).apply { id = LeadgenTestKit.CONTAINER })
        controller.start().resume().visible()
        Cicerone.create(router).navigatorHolder.setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                commands.filterIsInstance<Forward>().forEach { forwards.add(it.screen as FragmentScreen) }
            }
        })
        activity.supportFragmentManager.beginTransaction()
            .add(LeadgenTestKit.CONTAINER, screen.createFragment(activity.supportFragmentManager.fragmentFactory))
            .commitNow()
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        else -> emptyList()
    }

    private fun View.findText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> children.mapNotNull { it.findText(text) }.firstOrNull()
        else -> null
    }

    /** Clicks the nearest clickable view around the text. */
    private fun View.tap(text: String) {
        var view: View? = requireNotNull(findText(text)) { "no \"$text\" in ${texts(this)}" }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        requireNotNull(view).performClick()
        idle()
    }

    @Test
    fun browseTheCatalogAndOpenAWordsetToAdd() {
        signIn(1)
        val activity = open(CatalogScreen())
        val root = activity.findViewById<View>(LeadgenTestKit.CONTAINER)

        val shown = texts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Recommended for you", "All wordsets", "Basics", "Travel")))
        root.tap("Basics")

        assertTrue(forwards.single() is WordsetViewerLocalScreen)
    }

    @Test
    fun withNoInterestsTheCatalogOpensTheInterestsScreen() {
        signIn()
        open(CatalogScreen())

        assertEquals(listOf(true), interestScreens)
    }

    @Test
    fun openOneCompilation() {
        signIn(1)
        val activity = open(CompilationScreen(2))
        val root = activity.findViewById<View>(LeadgenTestKit.CONTAINER)

        val shown = texts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("All wordsets", "Basics", "Travel")))
        root.tap("Travel")

        assertTrue(forwards.single() is WordsetViewerLocalScreen)
    }
}
