package com.velbeno.vimbox_hw.data

import com.velbeno.vimbox_hw.data.model.PlatformResponse
import io.reactivex.Single
import retrofit2.http.GET

/** Which homework platform the signed-in student is on (relative: resolved against the app's backend). */
interface PlatformApi {
    @GET("/api/homework-platform")
    fun getPlatform(): Single<PlatformResponse>
}
