package velbeno.words.words_card

import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import velbeno.words.core.data.debug.CoreDebugSettingsImpl
import velbeno.words.core.data.network.gson.createGsonForApi
import velbeno.words.words_card.data.model.WordViewerInitialParam
import velbeno.words.words_card.data.model.ui.CurrentCardOnScreenStore
import velbeno.words.words_card.data.model.ui.TranscriptionUIItem
import velbeno.words.words_card.domain.GetUserWordUseCase
import velbeno.words.words_card.ui.wordcardcontent.transcription.TranscriptionProducer
import velbeno.words.words_data.data.model.UserWordLocal
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferencesImpl
import velbeno.words.words_domain.data.db.WordDomainDbProxy
import velbeno.words.words_domain.data.network.DictionaryApi
import velbeno.words.words_domain.domain.words.AddSearchWordsUseCase
import velbeno.words.words_domain.domain.words.GetUserWordByIdUseCase
import velbeno.words.words_domain.util.VelbenoSizeController

/**
 * Job 16 (look up a word card): a word I don't have comes from the dictionary, and the card shows
 * its transcription, part of speech and examples.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WordCardContentTest {

    /** My stored words: none, so the card asks the dictionary. */
    private val noStoredWords = object : WordDomainDbProxy {
        override val learnedUserWords: Observable<List<UserWordLocal>> = Observable.just(emptyList())
        override fun hasWordset(wordsetId: Int) = false
        override fun observeWords(ids: List<Long>): Observable<List<UserWordLocal>> = Observable.just(emptyList())
        override fun forgottenUserWords(wordsetId: Int?): Observable<List<UserWordLocal>> = Observable.just(emptyList())
        override fun observeUserWordBySpeech(partSpeech: String?): Observable<List<UserWordLocal>> = Observable.empty()
        override fun observeUserWordByLevel(difficultyLevel: Int?): Observable<List<UserWordLocal>> = Observable.empty()
    }

    @After
    fun tearDown() = StubBackend.stop()

    @Test
    fun showsTheDictionaryMeaningOfAWordNotMine() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val dictionary = Retrofit.Builder()
            .baseUrl(StubBackend.start(log = false))
            .addConverterFactory(GsonConverterFactory.create(createGsonForApi()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(DictionaryApi::class.java)
        val getWord = GetUserWordByIdUseCase(noStoredWords, dictionary, VelbenoSizeController(context), TrainingSettingsPreferencesImpl(context))
        val addWords = object : AddSearchWordsUseCase {
            override fun invoke(meaningId: Long, wordsetId: Int?) = Single.just(1)
        }
        val card = CurrentCardOnScreenStore(WordViewerInitialParam(meaningId = 101), getWord, addWords)

        val content = TranscriptionProducer(GetUserWordUseCase(card), CoreDebugSettingsImpl()).observeData().blockingFirst()

        val transcription = content.single() as TranscriptionUIItem
        assertEquals("rʌn", transcription.transcription)
        assertEquals("v", transcription.partOfSpeech)
        assertEquals(listOf("I [run] every morning."), transcription.examples.map { it.text })
    }
}
