/*
 * Retrofit endpoints for installment credit: fetching the active credit by an stk key, fetching
 * the credit available for a position uuid, and opening a credit. Both reads emit one
 * VimboxResponse-wrapped value as a Single, while opening returns Completable, so the caller
 * learns only success or failure.
 */
package velbeno.words.schoolpayment.data.network

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import velbeno.words.core.data.network.VimboxResponse
import velbeno.words.schoolpayment.data.model.network.ActiveInstallment
import velbeno.words.schoolpayment.data.model.network.AvailableInstallmentResponse
import velbeno.words.schoolpayment.data.model.network.CreateCreditBody

interface InstallmentApi {

    @GET("/api/school/v1/billing/credit/active")
    fun getActiveInstallment(@Query("stk") stk: String): Single<VimboxResponse<ActiveInstallment>>

    @GET("/api/school/v1/billing/credit/available")
    fun getAvailableInstallment(@Query("positionUuid") positionUuid: String): Single<VimboxResponse<AvailableInstallmentResponse>>

    @POST("api/school/v1/billing/credit/open")
    fun createCredit(@Body body: CreateCreditBody): Completable
}
