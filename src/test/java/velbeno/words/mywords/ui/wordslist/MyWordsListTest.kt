package velbeno.words.mywords.ui.wordslist

import android.os.Looper
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.mywords.domain.wordslist.ActualSortTypeUseCase
import velbeno.words.mywords.domain.wordslist.CategoriesProvider
import velbeno.words.mywords.domain.wordslist.CurrentCategoryUseCase
import velbeno.words.mywords.domain.wordslist.MyWordsScreenUseCase
import velbeno.words.mywords.domain.wordslist.MyWordsSortType
import velbeno.words.mywords.domain.wordslist.WordsCategory
import velbeno.words.words_data.data.model.MeaningWordsExt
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
import velbeno.words.dbstore.data.DbResourceManagerImpl
import velbeno.words.dbstore.data.SyncDbRepoImpl
import velbeno.words.dbstore.data.db.WordsDbRepoImpl
import velbeno.words.dbstore.data.db.WordsTrainingDBRepoImpl
import velbeno.words.dbstore.data.db.WordsetDbRepoImpl
import velbeno.words.dbstore.domain.MyWordsDBProxyImpl
import velbeno.words.dbstore.domain.SyncMyWordsDBProxyImpl
import velbeno.words.logic.model.TrainingInfo
import velbeno.words.mywords.data.network.MyWordsApi
import velbeno.words.mywords.domain.EditWordsetUseCaseImpl
import velbeno.words.mywords.domain.sync.DownloadUpdatedWordsUseCase
import velbeno.words.mywords.domain.sync.DownloadWordsUseCaseImpl
import velbeno.words.mywords.domain.sync.UpdateWordsUseCase
import velbeno.words.mywords.domain.sync.training.FinishTrainingCategorySyncContract
import velbeno.words.mywords.domain.wordslist.RemoveWordsetUseCase
import velbeno.words.training.util.analytics.TrainingAnalyticsTracker
import velbeno.words.words_data.data.audio.AudioResourceManagerImpl
import velbeno.words.words_data.data.model.WordsetInfo
import velbeno.words.words_data.data.model.WordsetInfoLocal
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferencesImpl
import velbeno.words.words_domain.data.network.DictionaryApi
import velbeno.words.words_domain.data.preferences.UserPreferencesTrainingImpl
import velbeno.words.words_domain.util.VelbenoSizeController

/** Issue 5 job 5: all my wordsets and their words, searched and sorted; a wordset opens in the wordset screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyWordsListTest {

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
    private val realm = ReusableClosable { Realm.getInstance(RealmConfiguration.Builder().name("my-words-list").build()) }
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

    private var wordsets = emptyList<String?>()
    private var words = emptyList<String?>()
    private val view = object : MyWordsView {
        override fun showCategories(categories: List<Pair<WordsCategory, Int>>, selectedType: String) = Unit
        override fun showSortTypes(selected: MyWordsSortType) = Unit
        override fun showWordsets(wordsets: List<WordsetInfoLocal>) {
            this@MyWordsListTest.wordsets = wordsets.map { it.title }
        }
        override fun showWords(words: List<MeaningWordsExt>) {
            this@MyWordsListTest.words = words.map { it.word.text }
        }
        override fun updateTrainingButton(trainingInfo: TrainingInfo) = Unit
    }

    @After
    fun tearDown() {
        StubBackend.stop()
        RxJavaPlugins.reset()
    }

    @Test
    fun myWordsetsAndWordsAreSearchedSortedAndOpened() {
        val (house, apple, ticket) = listOf("house", "apple", "ticket").map { text -> server.meanings.values.first { it.text == text }.id }
        editWordset.createWordsetWithWords("Home", "", null, listOf(house, apple)).test()
        val trip = editWordset.createWordsetWithWords("Trip", "", null, listOf(ticket)).test()
        idle()
        val router = MvpRouter()
        val opened = mutableListOf<Command>()
        Cicerone.create(router).navigatorHolder.setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { opened += commands }
        })
        val categories = CurrentCategoryUseCase(WordsetInfo.ALL_GROUP, wordsetRepo, CategoriesProvider())
        val sortType = ActualSortTypeUseCase()
        val presenter = MyWordsPresenter(router, categories, removeWordset, sortType, WordsTrainingDBRepoImpl(realm, trainingPreferences),
            MyWordsScreenUseCase(sortType, wordsetRepo, categories), TrainingAnalyticsTracker(emptyList()))

        presenter.attachView(view)
        presenter.onSortTypeSelected(MyWordsSortType.ALPHABET)
        idle()
        assertEquals(listOf("Home", "Trip"), wordsets)
        assertEquals(listOf("apple", "house", "ticket"), words)

        presenter.onSearchTextChanged("ho")
        idle()
        assertEquals(listOf("Home"), wordsets)
        assertEquals(listOf("house"), words)

        presenter.onWordsetClicked(trip.values().single())
        idle()
        assertEquals("WordsetViewerLocalScreen", ((opened.single() as Forward).screen.screenKey))
        presenter.onDestroy()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
