package velbeno.words.profilecore.data.model

import com.google.gson.annotations.SerializedName

/** The interests catalog. */
data class ApiInterestResult(
    @SerializedName("interests") val interests: List<ApiInterest> = emptyList()
)
