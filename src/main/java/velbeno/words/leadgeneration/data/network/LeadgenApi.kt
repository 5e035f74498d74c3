/*
 * Declares the school lead-generation HTTP endpoints as a Retrofit interface whose calls return
 * RxJava types, so a request is sent only on subscription. Kid calls carry a KidRequest body and
 * adult calls an AdultRequest body, and `{userId}` or `{landingCode}` placeholders are filled from
 * the matching `@Path` argument. Registration, study and deanonymize calls yield an AuthResponse,
 * while addKid, requestStudying and sendEnglishLevel return Completable and report only success or
 * failure.
 */
package velbeno.words.leadgeneration.data.network

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import velbeno.words.core.data.model.auth.AuthResponse
import velbeno.words.leadgeneration.data.model.network.AddKidRequest
import velbeno.words.leadgeneration.data.model.network.AddProductResponse
import velbeno.words.leadgeneration.data.model.network.AdultRequest
import velbeno.words.leadgeneration.data.model.network.ApiRequestStudying
import velbeno.words.leadgeneration.data.model.network.KidRequest
import velbeno.words.leadgeneration.data.model.network.LandingModel
import velbeno.words.leadgeneration.data.model.network.ProductRequest
import velbeno.words.leadgeneration.data.model.network.RecommendedProductsResponse
import velbeno.words.leadgeneration.data.model.network.SendEnglishLevelRequest

interface LeadgenApi {

    /**
     * Targets an existing user by id, unlike registerKid, which creates the account and so has no
     * path id.
     */
    @POST("/api/school/v1/kids/{userId}/study")
    fun requestStudyingForKid(@Path("userId") userId: String, @Body params: KidRequest): Single<AuthResponse>

    @POST("/api/school/v1/adults/{userId}/study")
    fun requestStudyingForAdult(@Path("userId") userId: String, @Body params: AdultRequest): Single<AuthResponse>

    @POST("/api/school/v1/kids")
    fun registerKid(@Body params: KidRequest): Single<AuthResponse>

    @POST("/api/school/v1/adults")
    fun registerAdult(@Body params: AdultRequest): Single<AuthResponse>

    /**
     * Posts the same KidRequest body as registration, but to the account already identified by
     * userId.
     */
    @POST("/api/school/v1/kids/{userId}/deanonymize")
    fun deanonymizeKid(@Path("userId") userId: String, @Body params: KidRequest): Single<AuthResponse>

    @POST("/api/school/v1/adults/{userId}/deanonymize")
    fun deanonymizeAdult(@Path("userId") userId: String, @Body params: AdultRequest): Single<AuthResponse>

    /**
     * With no leading slash, Retrofit resolves this path against the base URL's path, whereas
     * paths starting with "/" resolve from the host root.
     */
    @POST("api/school/v1/adults/{userId}/kids")
    fun addKid(@Path("userId") userId: String, @Body params: AddKidRequest): Completable

    @GET("api/school/v1/landings/{landingCode}")
    fun requestLanding(@Path("landingCode") landingCode: String): Single<LandingModel>

    /**
     * Sits under api/v1 with a .json suffix rather than api/school/v1, and takes no user id in the
     * path.
     */
    @POST("api/v1/userSchoolRequestForStudying.json")
    fun requestStudying(@Body requestStudying: ApiRequestStudying): Completable

    @POST("api/school/v1/adults/{userId}/products")
    fun requestProduct(@Path("userId") userId: String, @Body params: ProductRequest) : Single<AddProductResponse>

    /**
     * Fetches the recommendations that LeadGenerationUserPreferences can cache as
     * productsRecommendedForUser.
     */
    @GET("api/school/v1/billing/showcase/{userId}/service-type-keys")
    fun getRecommendedProducts(@Path("userId") userId: String) : Single<RecommendedProductsResponse>

    @POST("/api/school/v1/students/{userId}/english-level")
    fun sendEnglishLevel(@Path("userId") userId: String, @Body body: SendEnglishLevelRequest) : Completable

}
