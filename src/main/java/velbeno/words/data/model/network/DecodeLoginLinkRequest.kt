package velbeno.words.data.model.network

import com.google.gson.annotations.SerializedName

data class DecodeLoginLinkRequest(
    @SerializedName("link")
    val link: String
)

/** The screen a login link leads to, as a deep-link key; "unknown" when the server can't tell. */
data class DecodeLoginLinkResponse(
    @SerializedName("action")
    val action: String
)
