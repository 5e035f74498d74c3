/*
 * Request body that sends the chosen interest ids as interestIds; the interest use case saves with
 * it.
 */
package velbeno.words.profilecore.data.model.network

import com.google.gson.annotations.SerializedName

data class ApiUpdateCatalogInterestBody(
    @SerializedName("interestIds") val interestIds: List<Int>
)
