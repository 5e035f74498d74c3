/*
 * Turns values, nulls and errors into RxJava sources, ties a side stream's subscription to another
 * stream's lifetime, reads an optional preference, and moves work onto the io scheduler with
 * results delivered on the Android main thread.
 */
package velbeno.words.core.util.ext

import com.f2prateek.rx.preferences2.Preference
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * A null receiver gives a stream that completes at once; otherwise the value is emitted once
 * before completion.
 */
fun <Obs> Obs.toObservable(): Observable<Obs> =
    if (this == null) Observable.empty() else Observable.just(this)

/**
 * Emits the item once and never completes or errors, so subscribers stay subscribed until they
 * dispose.
 */
fun <T> justInfiniteObservable(item: T): Observable<T> =
        Observable.create<T> { emitter -> emitter.onNext(item) }

fun <Obs> Obs.toJustInfinite(): Observable<Obs> =
        if (this == null) Observable.never() else justInfiniteObservable(this)

inline fun <T> Observable<T>.startWithNotNull(crossinline function: () -> T?): Observable<T> {
    // The function runs once, when this operator is applied, not at each subscription, so the
    // start value is fixed then.
    return this.to {
        val nullableObservable = function.invoke()
        when(nullableObservable) {
            null -> it
            else -> it.startWith(nullableObservable)
        }
    }
}

fun <T : Any> Throwable.toErrorObservable(): Observable<T> = Observable.error(this)

@Suppress("NOTHING_TO_INLINE")
inline fun <T  : Any> Preference<T>.getOrNull(): T? =
    if (isSet) get() else null

inline fun <T, R> Observable<T>.bindToLifecycle(another: Observable<R>): Observable<T> {
    return this.compose { upstream -> Observable.defer<T> {
        // defer gives each subscriber its own holder, so side subscriptions of different
        // subscribers do not overwrite each other.
        var subscribe: Disposable? = null
        // Subscribing here also subscribes to another; when this stream terminates or is disposed,
        // that side subscription is disposed too.
        upstream
            .doOnSubscribe { subscribe = another.subscribe() }
            .doFinally {
                if (subscribe?.isDisposed == false) {
                    subscribe?.dispose()
                    subscribe = null
                }
            }
    } }
}

//Single

fun <T : Any> Throwable.toErrorSingle(): Single<T> = Single.error(this)

fun <T : Any> T.toSingle(): Single<T> = Single.just(this)

//Completable

fun Throwable.toErrorCompletable(): Completable = Completable.error(this)

//Maybe

fun <T : Any> T?.toMaybe(): Maybe<T> =
    when (this) {
        null -> Maybe.empty()
        else -> Maybe.just(this)
    }

fun <T : Any> Throwable.toErrorMaybe(): Maybe<T> = Maybe.error(this)

//Scheduler

fun <T>Single<T>.subsIo(): Single<T> = this.subscribeOn(Schedulers.io())

/**
 * subscribeOn moves subscription onto an io thread; observeOn then delivers every signal on the
 * main thread, so downstream code may touch views.
 */
fun <T> Observable<T>.async(): Observable<T> = this
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

fun <T> Flowable<T>.async(): Flowable<T> = this
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.async(): Single<T> = this
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

fun Completable.async(): Completable = this
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.async(): Maybe<T> = this
  .subscribeOn(Schedulers.io())
  .observeOn(AndroidSchedulers.mainThread())
