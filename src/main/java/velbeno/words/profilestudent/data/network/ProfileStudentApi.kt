/*
 * Declares the Retrofit endpoints used by the student profile. Calls that return data use an
 * RxJava Single, and actions whose reply body is not read use a Completable. They cover per-user
 * school product info and enabled features, and subscription details per application code. They
 * also cover lesson actions: cancelling a lesson, reading a teacher's free times for rescheduling,
 * sending or removing a reschedule request, and returning to study.
 */
package velbeno.words.profilestudent.data.network

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import velbeno.words.core.data.model.enabledfeatures.EnabledFeaturesResponse
import velbeno.words.core.data.model.userschoolinfo.SchoolProductsInfo
import velbeno.words.profilecore.data.model.network.SubscriptionDetailsEntity
import velbeno.words.profilestudent.data.model.lessons.ApiCancelLessonInfo
import velbeno.words.profilestudent.data.model.lessons.ContinueStudyingRequest
import velbeno.words.profilestudent.data.model.lessons.MoveNextLessonRequest

interface ProfileStudentApi {

    /**
     * Some paths start with a slash and some do not. Retrofit resolves a leading slash against the
     * host root, dropping any path in the base URL, while a relative path is appended to the base
     * URL. With encoded set to false, userId is URL-encoded.
     */
    @GET("/api/school/v1/users/{userId}")
    fun schoolInfoV2(
        @Path("userId", encoded = false)
        userId: String
    ): Single<SchoolProductsInfo>

    @GET("api/school/v1/users/{userId}/features")
    fun getEnabledFeatures(
        @Path("userId") userId: String
    ): Single<EnabledFeaturesResponse>

    @GET("api/v1/subscription.json")
    fun subscription(
        @Query("applicationCode") appId: String
    ): Single<SubscriptionDetailsEntity>

    @HTTP(method = "DELETE", path = "/api/student-profile/v1/lesson/{lessonId}", hasBody = true)
    fun cancelLesson(
        @Path("lessonId") lessonId: String,
        @Body cancelLessonInfo: ApiCancelLessonInfo,
    ): Completable

    /**
     * fromDate, toDate and mstk are sent as plain query strings as given. The reply is read as a
     * list of Date values by the converter the Retrofit instance is built with.
     */
    @GET("/api/for-mobile/student-profile/v3/reschedule-lesson/available-time/for-single-rescheduling/{lessonId}")
    fun getTeacherFreeTime(
        @Path("lessonId") lessonId: String,
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
        @Query("mstk") mstk: String,
    ): Single<List<Date>>

    @POST("api/for-mobile/student-profile/v2/reschedule-lesson/request/{lessonId}")
    fun moveNextLesson(
        @Path("lessonId") lessonId: String,
        @Body request: MoveNextLessonRequest,
    ): Completable

    @DELETE("/api/for-mobile/student-profile/v2/reschedule-lesson/request/{lessonId}")
    fun removeRescheduleLessonRequests(
        @Path("lessonId") lessonId: String,
    ): Completable

    @POST("api/school/return-to-studying")
    fun returnToStudying(@Body body: ContinueStudyingRequest): Completable
}
