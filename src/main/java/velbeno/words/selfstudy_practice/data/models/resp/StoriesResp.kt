/*
 * Maps the JSON data object to one practice, exposed as practice.
 */
package velbeno.words.selfstudy_practice.data.models.resp

import com.google.gson.annotations.SerializedName

class StoriesResp(
    @SerializedName("data")
    val practice: PracticeResp
)
