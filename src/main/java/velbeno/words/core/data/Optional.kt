package velbeno.words.core.data

import io.reactivex.Observable

/**
 * A value that may be absent, for Rx streams (which carry no nulls).
 */
class Optional<T>(val data: T? = null) {

    val isPresent: Boolean
        get() = data != null

    companion object {
        fun <T> of(data: T): Optional<T> = Optional(data)
    }
}

/** Drops the empty values and unwraps the others. */
fun <T> Observable<Optional<T>>.unfoldOptional(): Observable<T> =
    filter { it.isPresent }.map { it.data!! }
