package velbeno.words.mywords.util

import io.reactivex.Single

/** Builds the request of one part of a long list. */
interface CreatorSingle<P> {
    fun createSingle(parameter: P): Single<out List<Any>>
}
