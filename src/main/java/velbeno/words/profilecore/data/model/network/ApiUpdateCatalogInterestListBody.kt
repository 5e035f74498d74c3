/*
 * Request body wrapping a list of ApiUpdateCatalogInterestBody entries under the key interests.
 */
package velbeno.words.profilecore.data.model.network

import com.google.gson.annotations.SerializedName

data class ApiUpdateCatalogInterestListBody(
    @SerializedName("interests") val interests: List<ApiUpdateCatalogInterestBody>
)
