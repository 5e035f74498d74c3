package velbeno.words.profilecore.data.model.network

import com.google.gson.annotations.SerializedName

/** A goal (aim group) of the catalog. */
data class AimGroupsEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("titleEn") val titleEn: String
)
