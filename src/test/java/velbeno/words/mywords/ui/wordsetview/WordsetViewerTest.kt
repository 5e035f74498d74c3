package velbeno.words.mywords.ui.wordsetview

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import backend.WordsRoutes
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Completable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import velbeno.utils.ReusableClosable
import velbeno.words.core.data.network.RxErrorHandlingCallAdapterFactory
import velbeno.words.core.data.network.gson.createGsonForApi
import velbeno.words.core.domain.errorhandle.RetrofitExceptionHandlerImpl
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.dbstore.data.DbResourceManagerImpl
import velbeno.words.dbstore.data.SyncDbRepoImpl
import velbeno.words.dbstore.data.db.WordsAndWordsetDbProxyImpl
import velbeno.words.dbstore.data.db.WordsDbRepoImpl
import velbeno.words.dbstore.data.db.WordsTrainingDBRepoImpl
import velbeno.words.dbstore.data.db.WordsetDbRepoImpl
import velbeno.words.dbstore.domain.MyWordsDBProxyImpl
import velbeno.words.dbstore.domain.SyncMyWordsDBProxyImpl
import io.reactivex.Observable
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.logic.data.UserWordArray
import velbeno.words.mywords.MyWordsFeatureRequest
import velbeno.words.words_data.data.model.UserWordLocal
import velbeno.words.words_data.data.model.ViewableWord
import velbeno.words.logic.model.TrainingInfo
import velbeno.words.logic.training.MyWordsTrainingType
import velbeno.words.mywords.data.model.ui.LocalWordsetData
import velbeno.words.mywords.data.network.MyWordsApi
import velbeno.words.mywords.domain.EditWordsetUseCaseImpl
import velbeno.words.mywords.domain.sync.DownloadUpdatedWordsUseCase
import velbeno.words.mywords.domain.sync.DownloadWordsUseCaseImpl
import velbeno.words.mywords.domain.sync.UpdateWordsUseCase
import velbeno.words.mywords.domain.sync.training.FinishTrainingCategorySyncContract
import velbeno.words.mywords.domain.wordsetview.GetWordsetInfoUseCase
import velbeno.words.mywords.domain.wordsetview.GetWordsetTrainingInfoUseCase
import velbeno.words.mywords.domain.wordsetview.HaveOtherNotEmptyUseCase
import velbeno.words.mywords.domain.wordsetview.WordsetDownloadUseCase
import velbeno.words.mywords.domain.wordslist.RemoveWordsetUseCase
import velbeno.words.training.data.model.TrainingParams
import velbeno.words.training.util.analytics.TrainingAnalyticsTracker
import velbeno.words.words_data.data.audio.AudioResourceManagerImpl
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.model.WordsetInfo
import velbeno.words.words_data.data.model.WordsetInfoLocal
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferencesImpl
import velbeno.words.words_domain.data.db.WordsAndWordsetInMemoryCache
import velbeno.words.words_domain.data.model.ui.LocalWordsetWordStats
import velbeno.words.words_domain.data.network.DictionaryApi
import velbeno.words.words_domain.data.network.WordDomainApi
import velbeno.words.words_domain.data.preferences.UserPreferencesTrainingImpl
import velbeno.words.words_domain.domain.wordset.GetCatalogWordsetInfoUseCase
import velbeno.words.words_domain.domain.wordset.GetMeaningListForWordsetByIdUseCase
import velbeno.words.words_domain.util.VelbenoSizeController

/** Issue 5 job 3: a wordset of mine opens with its words and progress, and starts its own training. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WordsetViewerTest {

    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    private val url = StubBackend.start(log = false)
    private val server = StubBackend.state.part("words") { WordsRoutes.WordsState() }
    private val retrofit = Retrofit.Builder()
        .baseUrl(url)
        .addConverterFactory(GsonConverterFactory.create(createGsonForApi()))
        .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create(Schedulers.trampoline(), RetrofitExceptionHandlerImpl(Completable.complete())))
        .build()
    private val myWordsApi = retrofit.create(MyWordsApi::class.java)
    private val dictionaryApi = retrofit.create(DictionaryApi::class.java)
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val realm = ReusableClosable { Realm.getInstance(RealmConfiguration.Builder().name("wordset-viewer").build()) }
    private val trainingPreferences = UserPreferencesTrainingImpl(context)
    private val settings = TrainingSettingsPreferencesImpl(context)
    private val audio = AudioResourceManagerImpl(context)
    private val resources = DbResourceManagerImpl(realm, audio)
    private val wordsetRepo = WordsetDbRepoImpl(realm, realm, trainingPreferences, settings) { resources }
    private val wordsRepo = WordsDbRepoImpl(realm, realm, trainingPreferences)
    private val sizes = VelbenoSizeController(context)
    private val downloadWords = DownloadWordsUseCaseImpl(wordsRepo, sizes, myWordsApi, dictionaryApi)
    private val syncContract = FinishTrainingCategorySyncContract(
        RxSharedPreferences.create(context.getSharedPreferences("sync_metadata", 0)),
        Provider { UpdateWordsUseCase(DownloadUpdatedWordsUseCase(myWordsApi, settings, downloadWords, SyncMyWordsDBProxyImpl(wordsRepo)), settings, SyncDbRepoImpl(realm) { resources }) })
    private val removeWordset = RemoveWordsetUseCase(myWordsApi, wordsetRepo, resources)
    private val editWordset = EditWordsetUseCaseImpl(myWordsApi, sizes, syncContract, settings, downloadWords,
        MyWordsDBProxyImpl(wordsetRepo, wordsRepo), wordsetRepo, removeWordset)

    private val shown = mutableListOf<String>()
    private val view = object : WordsetViewerView {
        override fun showLocalWordset(wordsetInfo: WordsetInfoLocal, wordsStats: LocalWordsetWordStats) {
            shown += "mine ${wordsetInfo.title} ${wordsStats.allWordsCount} words"
        }
        override fun showCatalogWordset(wordsetInfo: WordsetInfo, wordsStats: LocalWordsetWordStats) {
            shown += "catalog ${wordsetInfo.title}"
        }
        override fun showCatalogWordsetMeaning(showingWords: List<MeaningWord>) {
            shown += "words " + showingWords.map { it.text }.sortedBy { it }
        }
        override fun updateMenuButtons(localWordset: Boolean, wordsetSource: String) = Unit
        override fun updateActionButtons(onlineWordset: Boolean) = Unit
        override fun updateTrainingButtons(trainingInfo: TrainingInfo) {
            shown += "study ${trainingInfo.studyTrainingEnabled}"
        }
        override fun updateDownloadStatusInProgress(totalWordsCount: Int, downloadedWordsCount: Int) = Unit
        override fun updateDownloadStatusNotDownloaded() = Unit
        override fun updateDownloadStatusDownloaded() = Unit
        override fun showAddFromSelector(hasOriginalSource: Boolean, haveOther: Boolean) = Unit
        override fun userHaveOtherWordsets(haveOther: Boolean) = Unit
        override fun showProgress(key: String) = Unit
        override fun hideProgress(key: String) = Unit
        override fun showError(tag: String, e: Exception, holder: ShouldBreakHolder) {
            shown += "error $e"
        }
    }

    @After
    fun tearDown() {
        StubBackend.stop()
        RxJavaPlugins.reset()
    }

    @Test
    fun myWordsetShowsItsWordsAndStartsItsTraining() {
        val (house, apple) = listOf("house", "apple").map { text -> server.meanings.values.first { it.text == text }.id }
        val created = editWordset.createWordsetWithWords("Home", "", null, listOf(house, apple)).test()
        idle()
        val id = created.values().single()
        val parameters = LocalWordsetData(id)
        val dbProxy = WordsAndWordsetDbProxyImpl(realm)
        val cache = WordsAndWordsetInMemoryCache()
        val presenter = WordsetViewerPresenter(
            NoRequests,
            parameters,
            GetWordsetInfoUseCase(parameters,
                GetCatalogWordsetInfoUseCase(retrofit.create(WordDomainApi::class.java), dbProxy, cache, cache, sizes, downloadWords, settings),
                GetMeaningListForWordsetByIdUseCase(dbProxy, cache), wordsetRepo),
            GetWordsetTrainingInfoUseCase(parameters, wordsetRepo, WordsTrainingDBRepoImpl(realm, trainingPreferences)),
            WordsetDownloadUseCase(parameters, wordsetRepo, settings, audio, OkHttpClient()),
            removeWordset,
            HaveOtherNotEmptyUseCase(wordsetRepo),
            editWordset,
            wordsetRepo,
            TrainingAnalyticsTracker(emptyList())
        )
        val out = mutableListOf<WordsetViewerOutCmd>()
        presenter.setOut { out += it }

        presenter.attachView(view)
        idle()
        presenter.onTrainingClicked(MyWordsTrainingType.REGULAR)
        presenter.onWordClicked(apple)
        idle()

        assertEquals(listOf("mine Home 2 words", "study true", "words [apple, house]"), shown.distinct().sorted())
        assertEquals(TrainingParams.WordsetTraining(id, MyWordsTrainingType.REGULAR), (out[0] as RunTraining).params)
        assertEquals(apple to id, (out[1] as WordsViewer).let { it.meaningId to it.wordsetId })
        presenter.onDestroy()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The screen's links to the rest of the app are not taken in this job. */
    private object NoRequests : MyWordsFeatureRequest {
        override fun getUserAge(): Int = 30
        override fun getStatisticUnwidget(): Provider<out Unwidget<*>> = error("not used")
        override fun getUserWordArray(userWords: List<UserWordLocal>): UserWordArray = error("not used")
        override fun openSearchScreen() = Unit
        override fun openSearchWordsetScreen() = Unit
        override fun openSearchScreenForResults(preselectedWords: Set<ViewableWord>, selectedCallback: (Set<ViewableWord>) -> Unit) = Unit
        override fun openStatistics() = Unit
        override fun openAddInterestScreen(withSkip: Boolean) = Unit
        override fun hasEmptyInterests(): Observable<Boolean> = Observable.just(false)
    }
}
