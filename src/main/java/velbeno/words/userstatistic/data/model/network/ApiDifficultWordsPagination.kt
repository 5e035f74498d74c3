package velbeno.words.userstatistic.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * One page of the words I answer wrong most, as meaning ids, and how many there are in all.
 */
data class ApiDifficultWordsPagination(
    @SerializedName("data")
    val data: List<Long>? = null,
    @SerializedName("meta")
    val meta: Meta? = null
) {
    data class Meta(
        @SerializedName("total")
        val total: Int = 0,
        @SerializedName("page")
        val page: Int = 0,
        @SerializedName("pageSize")
        val pageSize: Int = 0
    )
}
