/*
 * A Retrofit GET of one page of catalog wordsets matching the search text, with the page size and
 * page number as query parameters.
 */
package velbeno.words.words_dictionary.data

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Search over the catalog's wordsets.
 */
interface SearchWordsetApi {
    @GET("api/v1/catalog/wordsets/search")
    fun searchWordset(
        @Query("pageSize") pageSize: Int,
        @Query("page") page: Int,
        @Query("search") search: String
    ): Single<SearchWordsetResponse>
}
