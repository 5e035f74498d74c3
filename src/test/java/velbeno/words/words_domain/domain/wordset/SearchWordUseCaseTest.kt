package velbeno.words.words_domain.domain.wordset

import backend.StubBackend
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
import velbeno.words.core.data.network.gson.createGsonForApi
import velbeno.words.words_domain.data.search.SearchWordApi

/**
 * Job 10 (search the dictionary for a word): the search asks the server and hands on the words
 * found, each with its meanings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchWordUseCaseTest {

    private lateinit var searchWord: SearchWordUseCase

    @Before
    fun setUp() {
        val api = Retrofit.Builder()
            .baseUrl(StubBackend.start(log = false))
            .addConverterFactory(GsonConverterFactory.create(createGsonForApi()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(SearchWordApi::class.java)
        searchWord = SearchWordUseCase(api)
    }

    @After
    fun tearDown() = StubBackend.stop()

    @Test
    fun findsTheWordWithItsMeanings() {
        val found = searchWord("ru", 30).blockingGet()

        val run = found.single()
        assertEquals("run", run.text)
        assertEquals(listOf("бежать", "управлять"), run.meanings.map { it.translation })
        assertEquals(run.meanings.map { it.meaningId }.distinct().size, run.meanings.size)
    }
}
