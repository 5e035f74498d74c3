/*
 * Keeps a plain screen's Rx subscriptions in two CompositeDisposables, sorted by lifetime, plus a
 * key map used for replacement. Every subscribeUI and executeUI overload moves delivery onto the
 * Android main thread and goes through track. track disposes any earlier subscription with the
 * same key, gives the subscriber a weak reference to the current view, registers it and only then
 * subscribes. onStop clears the started set and onDestroy clears everything. Since track captures
 * the view when it subscribes, subscriptions made while no view is attached hold a reference to
 * null.
 */
package velbeno.mvp_base

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.subscribers.ViewSubscriber

/**
 * A presenter of the plain (non-Moxy) screens: its screen attaches it while started.
 * [subscribeUI] subscriptions last until the screen stops, [executeUI] ones until it is destroyed;
 * a new subscription under a key replaces the previous one with that key. Results come on the
 * main thread to the attached view, held weakly.
 *
 * @param interactors the use cases the screen passes along; subclasses keep what they use.
 */
open class BasePresenter<V>(val router: MvpRouter, vararg interactors: Any) {

    /**
     * Null between detachView and attachView; track captures whatever value it holds when a
     * subscription starts.
     */
    private var view: V? = null
    /**
     * Cleared on every stop and on destroy, which disposes its subscriptions; clear leaves the
     * container usable for the next start.
     */
    private val startedSubscriptions = CompositeDisposable()
    private val screenSubscriptions = CompositeDisposable()
    /**
     * Maps a key to its live subscriber so a newer one with that key can dispose it; an entry is
     * removed only on replacement or onDestroy, not when its subscription ends.
     */
    private val keyedSubscriptions = HashMap<String, Disposable>()

    fun attachView(view: V) {
        this.view = view
    }

    fun detachView() {
        view = null
    }

    open fun onStart() {}

    /**
     * A subclass that overrides this must call super, or its started subscriptions outlive the
     * stop.
     */
    open fun onStop() {
        startedSubscriptions.clear()
    }

    open fun onDestroy() {
        startedSubscriptions.clear()
        screenSubscriptions.clear()
        // Only the map is emptied here; its entries were already disposed by the two clears above.
        keyedSubscriptions.clear()
    }

    /** @return true when back was handled here. */
    open fun onBackPressed(): Boolean = false

    /**
     * Without a key the subscription never replaces another and cannot be replaced.
     */
    protected fun <T> subscribeUI(source: Observable<T>, subscriber: ViewSubscriber<V, T>) =
        subscribeUI(source, null, subscriber)

    /**
     * observeOn moves only the delivery to the main thread; where the work itself runs is up to
     * the source.
     */
    protected fun <T> subscribeUI(source: Observable<T>, key: String?, subscriber: ViewSubscriber<V, T>) =
        track(startedSubscriptions, key, subscriber) { source.observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber) }

    protected fun <T> subscribeUI(source: Single<T>, subscriber: ViewSubscriber<V, T>) =
        subscribeUI(source, null, subscriber)

    protected fun <T> subscribeUI(source: Single<T>, key: String?, subscriber: ViewSubscriber<V, T>) =
        track(startedSubscriptions, key, subscriber) { source.observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber) }

    protected fun <T> subscribeUI(source: Maybe<T>, subscriber: ViewSubscriber<V, T>) =
        subscribeUI(source, null, subscriber)

    protected fun <T> subscribeUI(source: Maybe<T>, key: String?, subscriber: ViewSubscriber<V, T>) =
        track(startedSubscriptions, key, subscriber) { source.observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber) }

    protected fun subscribeUI(source: Completable, subscriber: ViewSubscriber<V, *>) =
        subscribeUI(source, null, subscriber)

    protected fun subscribeUI(source: Completable, key: String?, subscriber: ViewSubscriber<V, *>) =
        track(startedSubscriptions, key, subscriber) { source.observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber) }

    protected fun <T> executeUI(source: Observable<T>, subscriber: ViewSubscriber<V, T>) =
        executeUI(source, null, subscriber)

    /**
     * Like subscribeUI, but the subscription goes to screenSubscriptions, so it survives onStop
     * and ends at onDestroy.
     */
    protected fun <T> executeUI(source: Observable<T>, key: String?, subscriber: ViewSubscriber<V, T>) =
        track(screenSubscriptions, key, subscriber) { source.observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber) }

    protected fun <T> executeUI(source: Single<T>, subscriber: ViewSubscriber<V, T>) =
        executeUI(source, null, subscriber)

    protected fun <T> executeUI(source: Single<T>, key: String?, subscriber: ViewSubscriber<V, T>) =
        track(screenSubscriptions, key, subscriber) { source.observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber) }

    protected fun executeUI(source: Completable, subscriber: ViewSubscriber<V, *>) =
        executeUI(source, null, subscriber)

    protected fun executeUI(source: Completable, key: String?, subscriber: ViewSubscriber<V, *>) =
        track(screenSubscriptions, key, subscriber) { source.observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber) }

    @Suppress("UNCHECKED_CAST")
    private fun track(
        container: CompositeDisposable,
        key: String?,
        subscriber: ViewSubscriber<V, *>,
        subscribe: () -> Unit
    ): Disposable {
        // remove returns the previous subscriber or null, so this runs only when one existed;
        // deleting from both containers covers either lifetime, and delete does not dispose, hence
        // the explicit dispose.
        key?.let { keyedSubscriptions.remove(it) }?.let { previous ->
            startedSubscriptions.delete(previous)
            screenSubscriptions.delete(previous)
            previous.dispose()
        }
        subscriber.setViewRef(WeakReference(view as V))
        // Registered before subscribing, so a source that completes or fails synchronously still
        // finds it tracked.
        container.add(subscriber)
        key?.let { keyedSubscriptions[it] = subscriber }
        // The subscriber itself is passed to subscribe, so the returned Disposable is that same
        // subscriber.
        subscribe()
        return subscriber
    }
}
