/*
 * Subscribes a Maybe so its events reach the subscriber on the Android main thread, and tracks the
 * subscription in the caller's composite until the Maybe succeeds, completes empty or fails.
 */
package velbeno.moxymvp.ui.subscribeutils

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import velbeno.words.core.ui.subscribers.ViewSubscriber

object MaybeSubscribeFactory {
    fun <V, T> subscribe(
            source: Maybe<T>,
            compositeSubscription: CompositeDisposable,
            subscriber: ViewSubscriber<V, T>
    ): Disposable {
        var subscription: Disposable = Disposables.empty()
        subscription = source
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { compositeSubscription.remove(subscription) }
                .subscribeWith(subscriber)
        // subscribeWith returns the subscriber itself, so that subscriber is what the composite
        // holds and what the caller disposes.
        compositeSubscription.add(subscription)
        return subscription
    }
}
