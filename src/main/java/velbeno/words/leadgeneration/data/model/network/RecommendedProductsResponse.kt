/*
 * Holds the service type keys Gson reads from "serviceTypeKeys"; the list is null when the JSON
 * has no such key.
 */
package velbeno.words.leadgeneration.data.model.network

import com.google.gson.annotations.SerializedName

class RecommendedProductsResponse(
    @SerializedName("serviceTypeKeys")
    val serviceTypeKeys: List<String>?
)
