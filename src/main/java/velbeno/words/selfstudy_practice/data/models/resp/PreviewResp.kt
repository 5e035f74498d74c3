/*
 * Response carrying one preview URL, which Gson reads from "url".
 */
package velbeno.words.selfstudy_practice.data.models.resp

import com.google.gson.annotations.SerializedName

class PreviewResp(
    @SerializedName("url")
    val url: String
)
