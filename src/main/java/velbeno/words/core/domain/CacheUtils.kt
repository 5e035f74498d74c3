/*
 * Picks between a cached rx-preferences value and a network source by SourceStrategy, returning
 * Observable, Single or Maybe. Single sources and asSingle go through the Maybe overloads, and
 * each network success is saved to the preference.
 */
package velbeno.words.core.domain

import com.f2prateek.rx.preferences2.Preference
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

object CacheUtils {

    fun <T> asObservable(strategy: SourceStrategy, pref: Preference<T>, network: Single<T>): Observable<T> =
            asObservable(strategy, pref, network.toMaybe())

    fun <T> asObservable(strategy: SourceStrategy, pref: Preference<T>, network: Maybe<T>): Observable<T> = when (strategy) {
        // When the network fails, the stored value is emitted if the preference is set; otherwise
        // the original error passes on.
        SourceStrategy.LOAD_FIRST -> network
                .doOnSuccess { pref.set(it) }
                .onErrorResumeNext { t: Throwable -> if (pref.isSet) Maybe.just(pref.get()) else Maybe.error(t) }
                .toObservable()
        SourceStrategy.LOAD_ONLY -> network.doOnSuccess { pref.set(it) }.toObservable()
        SourceStrategy.CACHE_ONLY -> pref.asObservable()
        // Emits the cached value first, then the network result as a later item.
        SourceStrategy.CACHE_FIRST -> pref.asObservable().mergeWith(network.doOnSuccess { pref.set(it) }.toObservable())
    }

    fun <T> asSingle(strategy: SourceStrategy, pref: Preference<T>, network: Single<T>): Single<T> =
            asSingle(strategy, pref, network.toMaybe())

    /**
     * An empty Maybe, such as CACHE_ONLY with nothing stored, makes this Single fail with
     * NoSuchElementException.
     */
    fun <T> asSingle(strategy: SourceStrategy, pref: Preference<T>, network: Maybe<T>): Single<T> =
            asMaybe(strategy, pref, network).toSingle()

    fun <T> asMaybe(strategy: SourceStrategy, pref: Preference<T>, network: Single<T>): Maybe<T> =
            asMaybe(strategy, pref, network.toMaybe())

    fun <T> asMaybe(strategy: SourceStrategy, pref: Preference<T>, network: Maybe<T>): Maybe<T> = when (strategy) {
        SourceStrategy.CACHE_ONLY -> if (pref.isSet) Maybe.just(pref.get()) else Maybe.empty()
        // A stored value skips the network entirely, so the network is queried only while the
        // preference is unset.
        SourceStrategy.CACHE_FIRST -> if (pref.isSet) Maybe.just(pref.get()) else network.doOnSuccess { pref.set(it) }
        else -> asObservable(strategy, pref, network).firstElement()
    }
}
