/*
 * Every constructor parameter has a default, so a reply with no fields yields empty strings and
 * version NO_ID (-1).
 */
package velbeno.words.selfstudy.data.model.network

import com.google.gson.annotations.SerializedName

data class ContentVersionResponse(
    @SerializedName("comment") val comment: String = "",
    @SerializedName("createdAt") val createdAt: String = "",
    @SerializedName("version") val version: Int = NO_ID,
) {
    companion object {
        const val NO_ID = -1
    }
}
