/*
 * Request body for adding a child, in which Gson writes marketingData under the "marketing" key.
 */
package velbeno.words.leadgeneration.data.model.network

import com.google.gson.annotations.SerializedName
import java.util.TimeZone

/**
 * timezone defaults to the device's zone id, read each time an instance is built.
 */
data class AddKidRequest(
    val childName: String,
    val purpose: String,
    val childAge: Int,
    @SerializedName("marketing")
    val marketingData: Map<String, String>,
    val timezone: String = TimeZone.getDefault().id
)
