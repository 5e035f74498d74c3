/*
 * JSON body of the platform info request sent by the platform sync job; notificationsRegisterId is
 * null while the app holds no push id.
 */
package velbeno.words.appcommon.data.model.network

import com.google.gson.annotations.SerializedName

data class PlatformInfoBody(
    @SerializedName("appsflyerId") val appsflyerId: String,
    @SerializedName("contentLanguage") val contentLanguage: String,
    @SerializedName("systemLocale") val systemLocale: String,
    @SerializedName("notificationsRegisterId") val notificationsRegisterId: String?
)
