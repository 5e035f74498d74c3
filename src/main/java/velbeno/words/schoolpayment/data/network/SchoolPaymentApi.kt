/*
 * Retrofit endpoints for school billing: payment methods and price sets per user, saved cards and
 * their deletion, direct payment, promo code activation, recommended products and creation of a
 * payment transaction. Reads come back as a Single of the parsed body, and actions that only need
 * to succeed or fail return Completable.
 */
package velbeno.words.schoolpayment.data.network

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import velbeno.words.schoolpayment.data.model.network.CardResponse
import velbeno.words.schoolpayment.data.model.network.DirectPaymentRequest
import velbeno.words.schoolpayment.data.model.network.GetPaymentTransactionIdRequest
import velbeno.words.schoolpayment.data.model.network.PaymentMethodResponse
import velbeno.words.schoolpayment.data.model.network.PaymentTransactionIdResponse
import velbeno.words.schoolpayment.data.model.network.PromocodeParameter
import velbeno.words.schoolpayment.data.model.network.RecommendedProductsResponse
import velbeno.words.schoolpayment.data.model.network.SchoolPricesWrapperApi

/**
 * Methods that take a userId put it in the URL path; positionId is an Int here, while
 * InstallmentApi identifies a position by a String positionUuid.
 */
interface SchoolPaymentApi {

    /**
     * Метод возвращает доступные методы оплаты для позиции ученика.
     */
    @GET("/api/school/v1/billing/users/{userId}/positions/{positionId}/payment-methods")
    fun getPaymentsMethods(@Path("userId") userId: String, @Path("positionId") positionId: Int): Single<List<PaymentMethodResponse>>

    /**
     * Метод возвращает список продуктов с доступными методами и каналами оплаты.
     * @param userId Пользователь, для которого можно получить список доступных методов оплаты
     */
    @GET("/api/school/v2/billing/users/{userId}/pricesets")
    fun getSchoolPrices(@Path("userId")userId: String, @Query("mobileServiceTypeKeys") mSTK: String): Single<SchoolPricesWrapperApi>

    /**
     * The CardResponse comes from the direct-payments is-allowed endpoint; this interface has no
     * other call that reads cards.
     */
    @GET("/api/billing/direct-payments/is-allowed")
    fun getCards(): Single<CardResponse>

    @HTTP(method = "DELETE", path = "/api/billing/cards", hasBody = true)
    fun deleteCard(@Body param: Map<String, String>): Completable

    /**
     * Completable discards any response body, so only success or an error reaches the caller.
     */
    @POST("/api/billing/direct-payments")
    fun payDirect(@Body request: DirectPaymentRequest?): Completable

    @POST("api/for-mobile/promo-codes/v1/activate")
    fun usePromocode(@Body parameter: PromocodeParameter): Completable

    /**
     * Получить список рекомендуемых продуктов
     */
    @GET("/api/school/v1/billing/showcase/{userId}/recommendations")
    fun getRecommendedProducts(@Path("userId") userId: String, @Query("mobileServiceTypeKey") mobileServiceTypeKey: String): Single<RecommendedProductsResponse>

    /**
     * Despite the "get" name this is a POST.
     */
    @POST("/api/school/v1/billing/transactions")
    fun getOrderTransaction(@Body request: GetPaymentTransactionIdRequest): Single<PaymentTransactionIdResponse>
}
