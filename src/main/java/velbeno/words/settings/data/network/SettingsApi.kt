/*
 * Retrofit calls for the notification settings. The same path is read with GET and written with
 * PUT, and a separate PUT reports system permission. Nothing is sent until the Single or
 * Completable is subscribed.
 */
package velbeno.words.settings.data.network

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

import velbeno.words.settings.data.model.network.EnableSystemNotification
import velbeno.words.settings.data.model.network.NotificationsSettings

interface SettingsApi {

    @GET("/api/v1/notifications/settings")
    fun getNotificationsSettings(): Single<NotificationsSettings>

    /**
     * Sends the given settings object as the request body; the Completable completes with no data.
     */
    @PUT("/api/v1/notifications/settings")
    fun updateNotificationsSettings(@Body settings: NotificationsSettings): Completable

    /** Tells the server that this device lets the app show notifications. */
    @PUT("/api/v1/notifications/system")
    fun enableSystemNotification(@Body body: EnableSystemNotification): Completable
}
