/*
 * Retrofit declaration of the auth endpoints. Each call returns an RxJava Single or Completable,
 * so the request is sent only on subscription. Login sits under /auth and every other path under
 * /api/auth.
 */
package velbeno.words.auth.data.network

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import velbeno.words.auth.data.model.network.CodeRequest
import velbeno.words.auth.data.model.network.CodeResponse
import velbeno.words.auth.data.model.network.LoginRequest
import velbeno.words.auth.data.model.network.RegisterAnonymousRequest
import velbeno.words.auth.data.model.network.RegisterByPhoneRequest
import velbeno.words.auth.data.model.network.RegisterRequest
import velbeno.words.auth.data.model.network.ResetPasswordAvailabilityResponse
import velbeno.words.auth.data.model.network.ResetPasswordRequest
import velbeno.words.core.data.model.auth.AuthResponse
import velbeno.words.core.data.model.auth.FamilyResponse

/**
 * Every path starts with a slash, so Retrofit resolves it from the root of the base URL and drops
 * any path the base URL itself has.
 */
interface AuthApi {

    /** Logs in with a password or with the one-time code sent before. */
    @POST("/auth/login")
    fun login(@Body request: LoginRequest): Single<AuthResponse>

    /** Finds the account and sends it a one-time code; the answer tells where it went. */
    @POST("/api/auth/code")
    fun requestCode(@Body request: CodeRequest): Single<CodeResponse>

    /**
     * Takes the same body type as resetPassword. Its answer is a response object, not just success
     * or failure.
     */
    @POST("/api/auth/reset-password/availability")
    fun resetPasswordAvailability(@Body request: ResetPasswordRequest): Single<ResetPasswordAvailabilityResponse>

    /**
     * A Completable, so only success or failure comes back and there is no body to read.
     */
    @POST("/api/auth/reset-password")
    fun resetPassword(@Body request: ResetPasswordRequest): Completable

    /**
     * Each registration variant answers with an AuthResponse, the type FinishAuthUseCase stores as
     * the app's account.
     */
    @POST("/api/auth/register")
    fun register(@Body request: RegisterRequest): Single<AuthResponse>

    @POST("/api/auth/register-by-phone")
    fun registerByPhone(@Body request: RegisterByPhoneRequest): Single<AuthResponse>

    @POST("/api/auth/register-anonymous")
    fun registerAnonymous(@Body request: RegisterAnonymousRequest): Single<AuthResponse>

    @GET("/api/auth/family")
    fun getFamily(): Single<FamilyResponse>

    /**
     * userId fills the {userId} path segment. The answer is a full AuthResponse, the same type
     * login returns.
     */
    @POST("/api/auth/impersonate/{userId}")
    fun impersonate(@Path("userId") userId: Int): Single<AuthResponse>

    /**
     * LogoutUseCase swallows a failure of this call and clears the account on the device anyway.
     */
    @POST("/api/auth/logout")
    fun logout(): Completable
}
