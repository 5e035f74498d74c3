package velbeno.words.mywords.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A themed list of catalog wordsets. Its [type] tells how the catalog shows it ("recommendation",
 * "banner", a plain list, ...).
 */
data class Compilation(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("backgroundColor") val backgroundColor: Int = 0,
    @SerializedName("wordsets") val wordsetsData: WordsetsData? = null
) : Serializable {

    companion object {
        const val TYPE_HLIST = "hlist"
    }

    data class WordsetsData(
        @SerializedName("data") val wordsets: List<CompilationWordset>? = null,
        @SerializedName("meta") val meta: PageMeta? = null
    ) : Serializable
}

/** Where a page stands among all pages (numbered from 1). */
data class PageMeta(
    @SerializedName("total") val total: Int = 0,
    @SerializedName("currentPage") val currentPage: Int = 0,
    @SerializedName("lastPage") val lastPage: Int = 0
) : Serializable
