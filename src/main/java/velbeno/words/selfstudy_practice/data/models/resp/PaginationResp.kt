/*
 * Holds one flag, mapped from the JSON key hasMore, for paged lists.
 */
package velbeno.words.selfstudy_practice.data.models.resp

import com.google.gson.annotations.SerializedName

class PaginationResp (
    @SerializedName("hasMore")
    val hasMore: Boolean
)
