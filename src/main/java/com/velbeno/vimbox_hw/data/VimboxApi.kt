package com.velbeno.vimbox_hw.data

import com.velbeno.vimbox_hw.data.model.VimLessonPlanResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/** The lesson room's side of the lesson server, as a lesson's price board asks it. */
interface VimboxApi {
    @GET("mobile/v1/rooms/{roomHash}/service-type")
    fun getMobileServiceType(@Path("roomHash") roomHash: String): Single<MobileServiceTypeResponse>

    /** The plan of the lesson in the room: its sections' steps, workbook, level and word set. */
    @GET("mobile/v1/rooms/{roomHash}/plan")
    fun lessonPlan(@Path("roomHash") roomHash: String): Single<VimLessonPlanResponse>
}

/** Whether the room's student takes the premium lessons. */
data class MobileServiceTypeResponse(val isPremium: Boolean)
