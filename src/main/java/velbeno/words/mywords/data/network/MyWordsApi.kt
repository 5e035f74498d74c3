package velbeno.words.mywords.data.network

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import velbeno.words.mywords.data.model.network.AddWordsToWordsetBody
import velbeno.words.mywords.data.model.network.ApiCompilation
import velbeno.words.mywords.data.model.network.ApiCompilationPagination
import velbeno.words.mywords.data.model.network.CreteWordsetInfoBody
import velbeno.words.mywords.data.model.network.DeleteWordsetRequest
import velbeno.words.mywords.data.model.network.UpdateWordsetInfoBody
import velbeno.words.userstatistic.data.model.network.ApiDifficultWordsPagination
import velbeno.words.words_domain.data.model.network.CatalogWordsetApi
import velbeno.words.words_domain.data.model.network.UserWordApi
import velbeno.words.words_domain.data.model.network.WordsetApi
import velbeno.words.words_domain.data.model.ui.SearchResultItem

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

    /** One page (from 1) of the catalog's compilations for me; 307 while I have no interests. */
    @GET("api/v1/catalog/compilations")
    fun getCompilations(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Single<ApiCompilationPagination>

    /** One compilation of the catalog with one page (from 1) of its wordsets. */
    @GET("api/v1/catalog/compilations/{compilationId}")
    fun getCompilation(@Path("compilationId") compilationId: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): Single<ApiCompilation>

    @GET("api/v1/catalog/wordsets/{wordsetId}")
    fun getCatalogWordset(@Path("wordsetId") wordsetId: Int, @Query("width") width: Int): Single<CatalogWordsetApi>

    @POST("api/v1/wordsets")
    fun createWordset(@Query("width") width: Int, @Body body: CreteWordsetInfoBody): Single<WordsetApi>

    /** My wordset that words found by search go into. */
    @POST("api/v1/wordsets/search")
    fun createSearchWordset(@Query("width") width: Int): Single<WordsetApi>

    @PATCH("api/v1/wordsets/{wordsetId}")
    fun updateWordset(@Path("wordsetId") wordsetId: Int, @Query("width") width: Int, @Body body: UpdateWordsetInfoBody): Single<WordsetApi>

    /** Adds the meanings to my wordset and gives them as my words. */
    @POST("api/v1/wordsets/{wordsetId}/words")
    fun addWordsToWordset(@Path("wordsetId") wordsetId: Int, @Body body: AddWordsToWordsetBody): Single<List<UserWordApi>>

    /** [meaningIds] comma-joined. */
    @HTTP(method = "DELETE", path = "api/v1/wordsets/{wordsetId}/words")
    fun deleteWordsFromWordset(@Path("wordsetId") wordsetId: Int, @Query("meaningIds") meaningIds: String): Completable

    /** My wordsets. */
    @GET("api/v1/wordsets")
    fun getWordsets(@Query("width") width: Int): Single<List<WordsetApi>>

    /** The words of my wordset. */
    @GET("api/v1/wordsets/{wordsetId}/words")
    fun getWordsetWords(@Path("wordsetId") wordsetId: Int): Single<List<UserWordApi>>

    @GET("api/v1/dictionary/search")
    fun searchMeanings(@Query("search") search: String, @Query("userAge") userAge: Int): Single<List<SearchResultItem>>
}
