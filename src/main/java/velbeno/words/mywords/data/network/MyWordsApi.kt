package velbeno.words.mywords.data.network

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Query
import velbeno.words.mywords.data.model.network.DeleteWordsetRequest
import velbeno.words.userstatistic.data.model.network.ApiDifficultWordsPagination
import velbeno.words.words_domain.data.model.network.UserWordApi

/** The server side of my words and wordsets. */
interface MyWordsApi {
    @GET("api/v1/statistics/difficult-words")
    fun getDifficultWords(@Query("pageSize") pageSize: Int, @Query("page") page: Int): Single<ApiDifficultWordsPagination>

    @HTTP(method = "DELETE", path = "api/v1/wordsets", hasBody = true)
    fun deleteWordset(@Body request: DeleteWordsetRequest): Completable

    /** My words with the given meaning ids (comma-joined). */
    @GET("api/v1/words")
    fun getWords(@Query("meaningIds") meaningIds: String): Single<List<UserWordApi>>

    /** One page (from 1) of my words updated between the two times ("yyyy-MM-dd'T'HH:mm:ssZ"). */
    @GET("api/v1/words/updated")
    fun getAllWords(@Query("from") from: String, @Query("to") to: String, @Query("page") page: Int): Single<List<UserWordApi>>
}
