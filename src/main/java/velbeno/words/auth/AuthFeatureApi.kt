/*
 * Declares the auth operations the app module can call. Each account action is returned as an
 * RxJava Completable, and loading the family is returned as a Single of FamilyResponse.
 */
package velbeno.words.auth

import io.reactivex.Completable
import io.reactivex.Single

import velbeno.words.core.data.model.auth.AuthResponse
import velbeno.words.core.data.model.auth.FamilyResponse

/**
 * Доступное API feature модуля авторизации из app модуля
 * */
interface AuthFeatureApi {

    fun onApplicationInit()

    fun logout(): Completable

    fun registerAnonymously(): Completable

    fun registerByPhone(phone: String): Completable

    //создание аккаунта
    fun createAccount(
        identity: String,
        authResponse: AuthResponse,
    ): Completable

    fun loadFamily(): Single<FamilyResponse>

    fun impersonate(): Completable
}
