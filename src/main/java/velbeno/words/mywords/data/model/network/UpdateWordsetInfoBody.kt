package velbeno.words.mywords.data.model.network

import com.google.gson.annotations.SerializedName

/** What changes of a wordset of mine; a null field stays as it is. */
data class UpdateWordsetInfoBody(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("imageId") val imageId: Int?
)
