/*
 * Subscribes a Completable so its events reach the subscriber on the Android main thread, and
 * tracks the subscription in the caller's composite until the Completable completes or fails.
 */
package velbeno.moxymvp.ui.subscribeutils

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import kotlin.Unit

import velbeno.words.core.ui.subscribers.ViewSubscriber

object CompletableSubscribeFactory {
    fun <V> subscribe(
            source: Completable,
            compositeSubscription: CompositeDisposable,
            subscriber: ViewSubscriber<V, Unit>
    ): Disposable {
        // A var so the doOnTerminate lambda reads the final disposable when it runs, not this
        // placeholder.
        var subscription: Disposable = Disposables.empty()
        subscription = source
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { compositeSubscription.remove(subscription) }
                .subscribeWith(subscriber)
        compositeSubscription.add(subscription)
        return subscription
    }
}
