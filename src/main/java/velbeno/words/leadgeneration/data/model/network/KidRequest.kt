/*
 * Bundles a parent's and child's details into one value; Gson writes marketingData under the JSON
 * key "marketing", and timezone defaults to the device's time zone ID, read when each instance is
 * built.
 */
package velbeno.words.leadgeneration.data.model.network

import com.google.gson.annotations.SerializedName
import java.util.TimeZone

data class KidRequest(
    val parentName: String,
    val parentPhone: String,
    val parentEmail: String,
    val childName: String,
    val childAge: Int,
    val purpose: String,
    @SerializedName("marketing") val marketingData: Map<String, String>,
    val timezone: String = TimeZone.getDefault().id
)
