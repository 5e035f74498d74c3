/*
 * Declares a Retrofit GET on api/v1/search/words that returns the found words as a single list.
 */
package velbeno.words.words_domain.data.search

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The dictionary's word search.
 */
interface SearchWordApi {
    @GET("api/v1/search/words")
    fun searchWords(@Query("search") search: String, @Query("userAge") userAge: Int): Single<List<Word>>
}
