/*
 * Declares the Retrofit endpoints of the self-study backend, and each returns an RxJava Single.
 * The synced state resources are course state, tutorial, energy and daily streak. Each pairs a GET
 * carrying X-If-None-Match with a PUT or POST carrying X-If-Match, and returns Response so callers
 * can inspect status codes and headers as well as the body. Course content, its version and
 * session exercises return only the body.
 */
package velbeno.words.selfstudy.data.network

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import velbeno.words.selfstudy.data.model.network.ContentState
import velbeno.words.selfstudy.data.model.network.ContentVersionResponse
import velbeno.words.selfstudy.data.model.network.CourseLevelDto
import velbeno.words.selfstudy.data.model.network.DailyStreak
import velbeno.words.selfstudy.data.model.network.EnergyResponse
import velbeno.words.selfstudy.data.model.network.SelfStudyContent
import velbeno.words.selfstudy.data.model.network.SelfStudyResponse
import velbeno.words.selfstudy.data.model.network.TutorialState

interface SelfStudyApi {

    @GET("/api/v1/self-study/course")
    fun getContent(): Single<SelfStudyContent>

    @GET("/api/v1/self-study/course/currentVersion")
    fun getContentVersion(): Single<ContentVersionResponse>

    /**
     * A null eTag drops the header from the request, because Retrofit omits header parameters
     * whose value is null.
     */
    @GET("/api/v1/self-study/state/course")
    fun getContentState(@Header("X-If-None-Match") eTag: String?): Single<Response<ContentState>>

    /**
     * Unlike the GET, the revision is non-null here, so every course state write carries
     * X-If-Match.
     */
    @PUT("/api/v1/self-study/state/course")
    fun sendContentState(@Header("X-If-Match") revision: String, @Body contentState: ContentState): Single<Response<ContentState>>

    @POST("/api/v1/self-study/state/tutorial")
    fun sendTutorialState(@Header("X-If-Match") revision: String, @Body tutorialState: TutorialState): Single<Response<Unit>>

    @GET("/api/v1/self-study/state/tutorial")
    fun getTutorialState(@Header("X-If-None-Match") eTag: String?): Single<Response<TutorialState>>

    /**
     * sessionId is substituted into the {sessionId} segment of the path.
     */
    @GET("/api/v1/self-study/session/{sessionId}")
    fun getSelfStudyExercises(@Path("sessionId") sessionId: Int): Single<SelfStudyResponse>

    @GET("/api/v1/self-study/state/energy")
    fun getEnergy(@Header("X-If-None-Match") eTag: String?): Single<Response<EnergyResponse>>

    @PUT("/api/v1/self-study/state/energy")
    fun sendEnergy(@Header("X-If-Match") etag: String, @Body energyResponse: EnergyResponse): Single<Response<EnergyResponse>>

    @GET("/api/v1/self-study/state/daily-streak")
    fun getDailyStreak(@Header("X-If-None-Match") eTag: String?): Single<Response<DailyStreak>>

    /**
     * Here etag is nullable, unlike in sendEnergy, so a streak can be sent without an X-If-Match
     * header.
     */
    @PUT("/api/v1/self-study/state/daily-streak")
    fun sendDailyStreak(@Header("X-If-Match") etag: String?, @Body dailyStreak: DailyStreak): Single<Response<DailyStreak>>

    /**
     * Course level is read and written without any conditional header.
     */
    @GET("/api/v1/self-study/user/course-level")
    fun getCourseLevel(): Single<Response<CourseLevelDto>>

    @PUT("/api/v1/self-study/user/course-level")
    fun sendCourseLevel(@Body courseLevelDto: CourseLevelDto): Single<Response<CourseLevelDto>>

}
