package velbeno.words.words_domain.data.network

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import velbeno.words.words_domain.data.model.network.ApiMeaning
import velbeno.words.words_domain.data.model.ui.SearchResultItem

interface DictionaryApi {
    /**
     * The meanings with the given comma-separated ids; with updatedAt, only those changed since.
     */
    @GET("api/v1/dictionary/meanings")
    fun getMeanings(
        @Query("ids") ids: String,
        @Query("width") width: Int,
        @Query("voice") voice: String,
        @Query("updatedAt") updatedAt: String? = null
    ): Single<List<ApiMeaning>>

    /**
     * Words matching the text, each with its meanings; userAge leaves out what is not for
     * children.
     */
    @GET("api/v1/dictionary/search")
    fun searchMeanings(@Query("search") search: String, @Query("userAge") userAge: Int): Single<List<SearchResultItem>>
}
