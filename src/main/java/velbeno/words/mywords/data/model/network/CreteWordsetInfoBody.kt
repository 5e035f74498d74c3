package velbeno.words.mywords.data.model.network

import com.google.gson.annotations.SerializedName

/** A new wordset of mine: its title, subtitle and uploaded picture. */
data class CreteWordsetInfoBody(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("imageId") val imageId: Int?
)
