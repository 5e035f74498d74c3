/*
 * Retrofit declarations of the three POST calls this part makes. Each returns a Completable, so a
 * caller learns only success or failure, and the request runs when the Completable is subscribed.
 */
package velbeno.words.appcommon.data.network

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import velbeno.words.appcommon.data.model.network.DeviceRegistrationBody
import velbeno.words.appcommon.data.model.network.OpenedNotificationBody
import velbeno.words.appcommon.data.model.network.PlatformInfoBody

interface WordsApiCommon {

    @POST("api/v2/notifications/opened")
    fun notificationOpened(@Body body: OpenedNotificationBody): Completable

    @POST("api/v2/platform")
    fun sendPlatformInfo(@Body body: PlatformInfoBody): Completable

    @POST("api/v2/devices")
    fun registerDevice(@Body body: DeviceRegistrationBody): Completable
}
