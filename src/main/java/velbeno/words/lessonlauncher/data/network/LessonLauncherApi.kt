/*
 * Retrofit declarations for three HTTP calls, each returning an RxJava type, so a request runs
 * only when subscribed and yields one response or a completion.
 */
package velbeno.words.lessonlauncher.data.network

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url
import velbeno.words.lessonlauncher.data.model.AutoLoginLinkBody
import velbeno.words.lessonlauncher.data.model.FirebaseAuthResponse
import velbeno.words.lessonlauncher.data.model.LessonAutoLoginLink

interface LessonLauncherApi {

    /**
     * The absolute URL means this call ignores the configured base URL; the body may be any object
     * the converter can serialize.
     */
    @POST("https://rooms.service.example/rooms/api/v1/realtime-storage/config-jwt")
    fun firebaseAccessToken(@Body empty: Any): Single<FirebaseAuthResponse>

    @POST("/api/auth/encode-login-link")
    fun getLessonAutoLoginLink(@Body link: AutoLoginLinkBody): Single<LessonAutoLoginLink>

    @GET
    fun teacherIsLate(@Url teacherIsLateCallback: String): Completable
}
