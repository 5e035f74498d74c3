package velbeno.words.mywords.jobs

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import backend.WordsRoutes
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.dbstore.data.DbResourceManagerImpl
import velbeno.words.dbstore.data.SyncDbRepoImpl
import velbeno.words.dbstore.data.db.WordDomainDbProxyImpl
import velbeno.words.dbstore.data.db.WordsDbRepoImpl
import velbeno.words.dbstore.data.db.WordsetDbRepoImpl
import velbeno.words.dbstore.domain.MyWordsDBProxyImpl
import velbeno.words.dbstore.domain.SyncMyWordsDBProxyImpl
import velbeno.words.logic.data.UserWordArray
import velbeno.words.mywords.MyWordsFeatureRequest
import velbeno.words.mywords.data.model.ui.LocalWordsetData
import velbeno.words.mywords.data.network.MyWordsApi
import velbeno.words.mywords.data.preferences.UserPreferencesMyWordsImpl
import velbeno.words.mywords.domain.AddSearchWordsUseCaseImpl
import velbeno.words.mywords.domain.EditWordsetUseCaseImpl
import velbeno.words.mywords.domain.catalogsearch.CatalogSearchInteractorImpl
import velbeno.words.mywords.domain.catalogsearch.WordsSearchInteractorImpl
import velbeno.words.mywords.domain.offline.GetOfflineWordsetsUseCase
import velbeno.words.mywords.domain.offline.RemoveOfflineWordsUseCase
import velbeno.words.mywords.domain.sync.DownloadUpdatedWordsUseCase
import velbeno.words.mywords.domain.sync.DownloadWordsUseCaseImpl
import velbeno.words.mywords.domain.sync.UpdateWordsUseCase
import velbeno.words.mywords.domain.sync.training.FinishTrainingCategorySyncContract
import velbeno.words.mywords.domain.wordsetview.WordsetDownloadData
import velbeno.words.mywords.domain.wordsetview.WordsetDownloadUseCase
import velbeno.words.mywords.domain.wordslist.RemoveWordsetUseCase
import velbeno.words.sync_api.data.CategorySyncStatus
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.words_card.data.model.WordViewerInitialParam
import velbeno.words.words_card.data.model.ui.CurrentCardOnScreenStore
import velbeno.words.words_data.data.audio.AudioResourceManagerImpl
import velbeno.words.words_data.data.model.UserWordLocal
import velbeno.words.words_data.data.model.ViewableWord
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferencesImpl
import velbeno.words.words_dictionary.data.SearchWordsetApi
import velbeno.words.words_domain.data.network.DictionaryApi
import velbeno.words.words_domain.data.preferences.UserPreferencesTrainingImpl
import velbeno.words.words_domain.domain.words.GetUserWordByIdUseCase
import velbeno.words.words_domain.util.VelbenoSizeController

/**
 * Issue 5's jobs on my words and wordsets, through the app's own use cases, the stand-in server
 * and the local store: search and add words (10), search catalog wordsets (11, the old search), make
 * and edit my own wordset (6), keep a wordset offline (12), the background sync of my words (14), and
 * adding a word card's word to my words (16).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyWordsJobsTest {

    init {
        // the use cases' io work runs in line, so each step has finished when the main looper is idle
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
    private val configuration = RealmConfiguration.Builder().name("my-words-jobs-${System.nanoTime()}").build()
    private val realm = ReusableClosable { Realm.getInstance(configuration) }
    private val trainingPreferences = UserPreferencesTrainingImpl(context)
    private val settings = TrainingSettingsPreferencesImpl(context)
    private val audio = AudioResourceManagerImpl(context)
    private val resources = DbResourceManagerImpl(realm, audio)
    private val wordsetRepo = WordsetDbRepoImpl(realm, realm, trainingPreferences, settings) { resources }
    private val wordsRepo = WordsDbRepoImpl(realm, realm, trainingPreferences)
    private val sizes = VelbenoSizeController(context)
    private val downloadWords = DownloadWordsUseCaseImpl(wordsRepo, sizes, myWordsApi, dictionaryApi)
    private val updateWords = UpdateWordsUseCase(
        DownloadUpdatedWordsUseCase(myWordsApi, settings, downloadWords, SyncMyWordsDBProxyImpl(wordsRepo)),
        settings, SyncDbRepoImpl(realm) { resources })
    private val syncContract = FinishTrainingCategorySyncContract(
        RxSharedPreferences.create(context.getSharedPreferences("sync_metadata", 0)), Provider { updateWords })
    private val editWordset = EditWordsetUseCaseImpl(myWordsApi, sizes, syncContract, settings, downloadWords,
        MyWordsDBProxyImpl(wordsetRepo, wordsRepo), wordsetRepo, RemoveWordsetUseCase(myWordsApi, wordsetRepo, resources))

    @After
    fun tearDown() {
        StubBackend.stop()
        RxJavaPlugins.reset()
    }

    @Test
    fun searchFindsWordsAndAddsThemToMySearchWordset() {
        val preferences = UserPreferencesMyWordsImpl(context)
        val search = WordsSearchInteractorImpl(dictionaryApi, preferences, TestRequest, editWordset, wordsetRepo, wordsRepo, null, null)

        val house = search.searchWords("hou").blockingGet().flatMap { it.meanings.orEmpty() }.first { it.text == "house" }
        assertTrue(search.searchWords("").blockingGet().isEmpty())

        search.addWord(house).test().also { idle() }.assertComplete()
        val searchWordsetId = preferences.searchWordsetId
        assertTrue(searchWordsetId in server.myWordsetIds)
        assertEquals(listOf(house.meaningId), wordsetRepo.getAllWordsMeaningIds(searchWordsetId))

        val apple = search.searchWords("apple").blockingGet().flatMap { it.meanings.orEmpty() }.first()
        search.addWord(apple).test().also { idle() }.assertComplete()
        assertEquals(searchWordsetId, preferences.searchWordsetId)
        assertEquals(setOf(house.meaningId, apple.meaningId), wordsetRepo.getAllWordsMeaningIds(searchWordsetId).toSet())
        assertEquals(setOf(house.meaningId, apple.meaningId), server.myWords.keys)
    }

    @Test
    fun aWordCardsWordIsAddedToMyWords() {
        val book = server.meanings.values.first { it.text == "book" }.id
        val preferences = UserPreferencesMyWordsImpl(context)
        val card = CurrentCardOnScreenStore(WordViewerInitialParam(book),
            GetUserWordByIdUseCase(WordDomainDbProxyImpl(realm, trainingPreferences), dictionaryApi, sizes, settings),
            AddSearchWordsUseCaseImpl(editWordset, preferences))

        card.addToDictionary().test().also { idle() }.assertComplete()
        assertEquals(listOf(book), wordsetRepo.getAllWordsMeaningIds(preferences.searchWordsetId))
        assertEquals("book", wordsRepo.getUserWordReal(book)?.text)
        assertTrue(book in server.myWords)
    }

    @Test
    fun catalogSearchFindsWordsetsPageByPage() {
        val search = CatalogSearchInteractorImpl(retrofit.create(SearchWordsetApi::class.java), wordsetRepo)

        assertTrue(search.searchObservable("").blockingGet().isEmpty())
        val found = search.searchObservable("trav").blockingGet().single()
        assertEquals("Travel" to 4, found.title to found.wordsCount)
        assertTrue(search.downloadNext().blockingGet().isEmpty())
    }

    @Test
    fun myOwnWordsetIsMadeThenRetitledAndItsWordsChanged() {
        val (house, apple, book) = listOf("house", "apple", "book").map { text -> server.meanings.values.first { it.text == text }.id }

        val created = editWordset.createWordsetWithWords("Home", "Things at home", null, listOf(house, apple)).test()
        idle()
        val id = created.values().single()
        assertEquals("Home", wordsetRepo.getWordsetInfoReal(id, null, null)?.title)
        assertEquals(setOf(house, apple), wordsetRepo.getAllWordsMeaningIds(id).toSet())

        editWordset.updateWordset(id, listOf(house, book), "My home", null, null).test().also { idle() }.assertComplete()
        assertEquals("My home", wordsetRepo.getWordsetInfoReal(id, null, null)?.title)
        assertEquals(setOf(house, book), wordsetRepo.getAllWordsMeaningIds(id).toSet())
        assertEquals(listOf(house, book), server.myWordsets.getValue(id)["meaningIds"])
    }

    @Test
    fun aWordsetKeptOfflineSavesItsSoundsIsListedAndIsRemoved() {
        val (ticket, airport) = listOf("ticket", "airport").map { text -> server.meanings.values.first { it.text == text }.id }
        val created = editWordset.createWordsetWithWords("Trip", "", null, listOf(ticket, airport)).test()
        idle()
        val id = created.values().single()
        val offlineWordsets = GetOfflineWordsetsUseCase(wordsetRepo, settings, audio)
        assertTrue(offlineWordsets().blockingFirst().isEmpty())

        val download = WordsetDownloadUseCase(LocalWordsetData(id), wordsetRepo, settings, audio, OkHttpClient())
        val states = download.wordsetDownloadListener.test()
        download.markWordsetOffline(true)
        idle()
        assertEquals(WordsetDownloadData.WordsetDownloaded, states.values().last())
        assertTrue(WordsetDownloadData.WordsetDownloadProgress(2, 2) in states.values())
        val offline = offlineWordsets().blockingFirst().single()
        assertEquals(id, offline.wordsetId)
        assertEquals("Trip", offline.wordsetName)
        assertEquals("ticketairport".length.toLong(), offline.byteSize)

        RemoveOfflineWordsUseCase(audio, wordsetRepo, settings)(id)
        assertTrue(offlineWordsets().blockingFirst().isEmpty())
        assertTrue(audio.savedMeaningIds().isEmpty())
    }

    @Test
    fun backgroundSyncBringsMyWordsFromTheServer() {
        val (run, ticket) = listOf("run", "ticket").map { text -> server.meanings.values.first { it.text == text }.id }
        server.myWords[run] = System.currentTimeMillis() - 1000
        server.myWords[ticket] = System.currentTimeMillis() - 1000
        val syncManager = CategorySyncManager(setOf(syncContract))

        val statuses = syncManager.subscribeToCategorySyncStatus(syncContract.category).test()
        syncManager.startSyncForCategory(syncContract.category, true)
        idle()

        assertEquals(CategorySyncStatus.Completed, statuses.values().last())
        assertEquals(setOf(run, ticket), wordsRepo.getUserWords(listOf(run, ticket)) { it.meaningId }.toSet())
        assertEquals("ticket", wordsRepo.getUserWordReal(ticket)?.text)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private object TestRequest : MyWordsFeatureRequest {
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
