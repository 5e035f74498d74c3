/*
 * Declares the Retrofit endpoints for profile, interests and goal data; each returns an RxJava
 * Single with the parsed body or a Completable that only signals success or failure. Paths
 * starting with a slash resolve against the builder's base URL, while those prefixed with
 * SERVICE_PROFILE_URL are absolute and reach that host instead.
 */
package velbeno.words.profilecore.data.network

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import velbeno.words.core.data.network.VimboxResponse
import velbeno.words.profilecore.data.model.ApiInterest
import velbeno.words.profilecore.data.model.ApiInterestResult
import velbeno.words.profilecore.data.model.network.AimGroupsEntity
import velbeno.words.profilecore.data.model.network.ApiUpdateCatalogInterestBody
import velbeno.words.profilecore.data.model.network.ApiUpdateCatalogInterestListBody
import velbeno.words.profilecore.data.model.network.ApiUserDataMobile
import velbeno.words.profilecore.data.model.network.GoalsEntity
import velbeno.words.profilecore.data.model.network.GoalsSaveBody

interface ProfileCoreApi {

    companion object {
        /**
         * It is prepended inside annotations, so it must stay a compile-time constant.
         */
        private const val SERVICE_PROFILE_URL = "https://api.profile.example"
    }

    @GET("/api/school/v1/users/{userId}/profile")
    fun userInfoMobile(@Path("userId") userId: Int): Single<ApiUserDataMobile>

    @GET("/api/v1/catalog/interests.json")
    fun getInterests(): Single<ApiInterestResult>

    @POST("/api/v1/catalog/interests.json")
    fun setCatalogInterests(@Body updateInterestBody: ApiUpdateCatalogInterestBody): Completable

    @PUT("/api/v1/initial-setup/interests.json")
    fun setBoardingInterests(@Body updateInterestBody: ApiUpdateCatalogInterestListBody): Completable

    /**
     * The result is wrapped in VimboxResponse, unlike the root-relative endpoints, which return
     * their models directly.
     */
    @GET("$SERVICE_PROFILE_URL/api/v1/students/{id}/interests")
    fun getUserInterests(@Path("id") id: Int): Single<VimboxResponse<List<ApiInterest>>>

    @GET("$SERVICE_PROFILE_URL/api/v1/students/aim-groups")
    fun getMeGoals(): Single<VimboxResponse<List<GoalsEntity>>>

    /**
     * projectId is fixed to 1 in the path, so callers cannot choose the project.
     */
    @GET("$SERVICE_PROFILE_URL/api/v1/aimgroups?projectId=1")
    fun getAllGoals(): Single<VimboxResponse<List<AimGroupsEntity>>>

    @PUT("$SERVICE_PROFILE_URL/api/v1/students/aim-groups")
    fun saveGoals(@Body body: GoalsSaveBody): Completable
}
