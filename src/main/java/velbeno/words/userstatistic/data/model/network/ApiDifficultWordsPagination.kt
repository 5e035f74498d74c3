package velbeno.words.userstatistic.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * One page (numbered from 0) of the words I answer wrong most, as meaning ids, and how many there
 * are in all.
 */
data class ApiDifficultWordsPagination(
    @SerializedName("data")
    val difficultWords: List<DifficultWord> = emptyList(),
    @SerializedName("meta")
    val meta: Meta = Meta()
) {
    data class DifficultWord(
        @SerializedName("meaningId")
        val meaningId: Long = 0
    )

    data class Meta(
        @SerializedName("total")
        val total: Int = 0,
        @SerializedName("currentPage")
        val currentPage: Int = 0,
        @SerializedName("lastPage")
        val lastPage: Int = 0
    )
}
