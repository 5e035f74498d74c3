/*
 * Runs the difficult-words use case under Robolectric against the in-process stub backend and a
 * throwaway Realm database. It seeds wrong-answer counts on the server and three local words, then
 * builds DifficultUseCase from a Retrofit API and the Realm-backed statistic store. It checks the
 * preview and the full id list. The backend must start before the API is built, because the API
 * needs its url.
 */
package velbeno.words.userstatistic.domain

import backend.StubBackend
import backend.WordsRoutes
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import velbeno.utils.ReusableClosable
import velbeno.words.core.data.network.gson.createGsonForApi
import velbeno.words.data.db.StatisticDbProxyImpl
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.dbstore.domain.StatisticDbRepoImpl
import velbeno.words.userstatistic.data.network.UserStatisticApi

/**
 * Difficult words: the preview names my first difficult words and counts them all, and
 * "train" / "show all" get every id, page after page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DifficultWordsTest {

    /**
     * Runs after each test, including failed ones, so the backend started inside the test does not
     * outlive it.
     */
    @After
    fun tearDown() = StubBackend.stop()

    @Test
    fun previewAndAllIdsOfTheDifficultWords() {
        val url = StubBackend.start(log = false)
        // The next line seeds ids 1 to 150 with counts falling from 999 (id 1) to 850 (id 150).
        val server = StubBackend.state.part("words") { WordsRoutes.WordsState() }
        (1L..150L).forEach { server.wrongAnswers[it] = 1000 - it.toInt() }
        val api = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(createGsonForApi()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(UserStatisticApi::class.java)
        // The nanoTime suffix gives each run its own database, so words from earlier runs are not
        // read.
        val configuration = RealmConfiguration.Builder().name("difficult-test-${System.nanoTime()}").build()
        // Only meanings 1 to 3 get local words, and these are the names the preview must give.
        Realm.getInstance(configuration).executeTransaction { realm ->
            (1L..3L).forEach { realm.copyToRealmOrUpdate(RealmWord(meaningId = it, text = "word$it")) }
        }
        val difficult = DifficultUseCase(api, StatisticDbProxyImpl(StatisticDbRepoImpl(ReusableClosable { Realm.getInstance(configuration) })))

        val preview = difficult.preview().blockingGet()
        assertEquals(listOf("word1", "word2", "word3"), preview.difficultWordsPreview)
        assertEquals(150, preview.difficultWordsCount)

        assertEquals((1L..150L).toList(), difficult.ids().blockingGet())
    }
}
