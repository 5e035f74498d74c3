/*
 * One catalog interest as the server sends it; when titleEn is null, the interest use case falls
 * back to title.
 */
package velbeno.words.profilecore.data.model

import com.google.gson.annotations.SerializedName

data class ApiInterest(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("titleEn") val titleEn: String? = null
)
