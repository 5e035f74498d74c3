/*
 * Subscribes a Flowable through a forwarding subscriber so its events reach the view subscriber on
 * the Android main thread, and tracks the subscription in the caller's composite until the
 * Flowable completes or fails.
 */
package velbeno.moxymvp.ui.subscribeutils

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subscribers.ResourceSubscriber

import velbeno.words.core.ui.subscribers.ViewSubscriber

object FlowableSubscribeFactory {
    fun <V, T> subscribe(
            source: Flowable<T>,
            compositeSubscription: CompositeDisposable,
            subscriber: ViewSubscriber<V, T>
    ): Disposable {
        // The terminate lambda reads this variable when it runs, so it removes the wrapper
        // assigned below.
        var subscription: Disposable = Disposables.empty()
        subscription = source
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { compositeSubscription.remove(subscription) }
                .subscribeWith(wrapViewSubscriber(subscriber))
        // If the composite is already disposed, add disposes the new subscription at once.
        compositeSubscription.add(subscription)
        return subscription
    }

    // Adapts the view subscriber to a Flowable subscriber.
    private fun <V, T> wrapViewSubscriber(subscriber: ViewSubscriber<V, T>): ResourceSubscriber<T> =
            object : ResourceSubscriber<T>() {
                // ResourceSubscriber requests Long.MAX_VALUE items at start, so the upstream emits
                // with no backpressure limit.
                override fun onNext(t: T) {
                    subscriber.onNext(t)
                }

                override fun onError(t: Throwable) {
                    subscriber.onError(t)
                }

                override fun onComplete() {
                    subscriber.onComplete()
                }
            }
}
