/*
 * JSON body of the device registration request: the push id, the app id and the system locale.
 */
package velbeno.words.appcommon.data.model.network

import com.google.gson.annotations.SerializedName

data class DeviceRegistrationBody(
    @SerializedName("registerId") val registerId: String,
    @SerializedName("appId") val appId: String,
    @SerializedName("locale") val locale: String
)
