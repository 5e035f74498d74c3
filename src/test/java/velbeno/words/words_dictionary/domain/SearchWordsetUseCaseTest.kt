package velbeno.words.words_dictionary.domain

import backend.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import velbeno.words.core.data.network.gson.createGsonForApi
import velbeno.words.words_dictionary.data.SearchWordsetApi

/**
 * Job 11 (search catalog wordsets): the wordsets whose title holds the text, with their word counts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchWordsetUseCaseTest {

    @After
    fun tearDown() = StubBackend.stop()

    @Test
    fun findsCatalogWordsetsByTitle() {
        val api = Retrofit.Builder()
            .baseUrl(StubBackend.start(log = false))
            .addConverterFactory(GsonConverterFactory.create(createGsonForApi()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(SearchWordsetApi::class.java)

        val found = SearchWordsetUseCase(api)("trav").blockingGet()

        assertEquals(listOf("Travel"), found.map { it.title })
        assertEquals(4, found.single().wordsCount)
    }
}
