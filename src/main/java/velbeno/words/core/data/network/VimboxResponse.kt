package velbeno.words.core.data.network

import io.reactivex.Completable
import io.reactivex.Single

import velbeno.words.core.data.network.exceptions.JustException

/**
 * The Vimbox services wrap their payload: {"data": ...}.
 */
data class VimboxResponse<T>(val data: T?)

/** The payload of calls that only report whether they worked. */
data class VimboxResponseBoolType(val success: Boolean)

/** The payload; an answer without one fails with JustException. */
fun <T> Single<VimboxResponse<T>>.asValue(): Single<T> =
    flatMap { response ->
        response.data?.let { Single.just(it) } ?: Single.error(JustException("Empty Vimbox response"))
    }

fun <T> Single<VimboxResponse<T>>.asCompletable(): Completable = ignoreElement()
