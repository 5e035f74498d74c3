/*
 * One page of practices under the JSON key data; pagination may be null.
 */
package velbeno.words.selfstudy_practice.data.models.resp

import com.google.gson.annotations.SerializedName

class PracticesResp(
    @SerializedName("data")
    val data: List<PracticeResp>,
    @SerializedName("pagination")
    val pagination: PaginationResp?
)
