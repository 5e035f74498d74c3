package velbeno.words.mywords.data.model.network

import com.google.gson.annotations.SerializedName
import velbeno.words.mywords.data.model.PageMeta

/** One page of the catalog's compilations. */
data class ApiCompilationPagination(
    @SerializedName("data") val compilations: List<ApiCompilation>? = null,
    @SerializedName("meta") val meta: PageMeta? = null
)
