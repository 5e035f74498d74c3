/*
 * Request body for an adult lead, in which Gson renames marketingData to "marketing" and
 * serviceType to "mobileServiceTypeKey".
 */
package velbeno.words.leadgeneration.data.model.network

import com.google.gson.annotations.SerializedName
import java.util.TimeZone
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType

/**
 * serviceType is optional and defaults to null, and timezone defaults to the device's zone id when
 * the instance is built.
 */
data class AdultRequest(
    val name: String,
    val phone: String,
    val email: String,
    @SerializedName("marketing")
    val marketingData: Map<String, String>,
    @SerializedName("mobileServiceTypeKey")
    val serviceType: MobileFlowType? = null,
    val timezone: String = TimeZone.getDefault().id
)
