package velbeno.words.words_domain.data.network

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import velbeno.words.words_domain.data.model.network.CatalogWordsetApi

interface WordDomainApi {
    /**
     * A catalog wordset with its words; width sizes the picture.
     */
    @GET("api/v1/catalog/wordsets/{wordsetId}")
    fun getCatalogWordset(@Path("wordsetId") wordsetId: Int, @Query("width") width: Int): Single<CatalogWordsetApi>
}
