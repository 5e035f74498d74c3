package velbeno.moxymvp.ui

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer
import java.lang.ref.WeakReference
import moxy.MvpPresenter
import moxy.MvpView
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.core.ui.subscribers.SubscribeUIRequest
import velbeno.words.core.ui.subscribers.ViewSubscriber

/**
 * Ties every UI subscription to the presenter's lifetime: results are delivered on the main thread
 * and disposed when the presenter is destroyed.
 */
open class MvpBasePresenter<V: MvpView>: MvpPresenter<V>() {
    /**
     * clear() disposes every tracked subscription but leaves the container usable, unlike
     * dispose().
     */
    private val disposables = CompositeDisposable()
    /**
     * Lets subclasses add their own subscriptions to the same container without being able to
     * clear it.
     */
    protected val disposableContainer: DisposableContainer = disposables

  override fun onDestroy() {
    // Cleared before super.onDestroy, so no subscription emits while the presenter tears down.
    disposables.clear()
    super.onDestroy()
  }

  protected fun <T> Observable<T>.subscribeTo(subscriber: ViewSubscriber<in V, T>): Disposable {
    // Throws NullPointerException before subscribing, so nothing runs without a view; the
    // subscriber holds the view state only weakly.
    viewState?.let {
      subscriber.setViewRef(WeakReference(viewState))
    } ?: throw NullPointerException("View State must not be null.")
    // Callbacks run on the Android main thread; the disposable is also tracked, so disposing it
    // early is optional.
    return this.observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber).apply {
      disposables.add(this)
    }
  }

  /**
   * Non-extension form of subscribeTo, with the same null check and tracking.
   */
  protected fun <T> subscribeUI(observable: Observable<T>, subscriber: ViewSubscriber<in V, T>): Disposable {
    return observable.subscribeTo(subscriber)
  }

  /**
   * Wraps the request builder in a SilenceSubscriber; the key is passed to it unchanged.
   */
  protected fun <T> Observable<T>.subscribeToSilence(
    progressIndicatorKey: String = "WITHOUT_PROGRESS",
    builder: SubscribeUIRequest<V, T>.() -> Unit
  ): Disposable {
    return this.subscribeTo(SilenceSubscriber(progressIndicatorKey, builder))
  }

  protected fun <T> Observable<T>.subscribeToLoad(
    progressIndicatorKey: String = "DEFAULT_MODAL_WAIT_DIALOG",
    builder: SubscribeUIRequest<V, T>.() -> Unit
  ): Disposable {
    return this.subscribeTo(LoadSubscriber(progressIndicatorKey, builder))
  }

  fun <T> Single<T>.subscribeTo(subscriber: ViewSubscriber<in V, T>): Disposable {
    viewState?.let {
      subscriber.setViewRef(WeakReference(viewState))
    } ?: throw NullPointerException("View State must not be null.")
    return this.observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber).apply {
      disposables.add(this)
    }
  }

  protected fun <T> subscribeUI(observable: Single<T>, subscriber: ViewSubscriber<in V, T>): Disposable {
    return observable.subscribeTo(subscriber)
  }

  protected fun <T> Single<T>.subscribeToSilence(
    progressIndicatorKey: String = "WITHOUT_PROGRESS",
    builder: SubscribeUIRequest<V, T>.() -> Unit
  ): Disposable {
    return this.subscribeTo(SilenceSubscriber(progressIndicatorKey, builder))
  }

  protected fun <T> Single<T>.subscribeToLoad(
    progressIndicatorKey: String = "DEFAULT_MODAL_WAIT_DIALOG",
    builder: SubscribeUIRequest<V, T>.() -> Unit
  ): Disposable {
    return this.subscribeTo(LoadSubscriber(progressIndicatorKey, builder))
  }

  protected fun <T> Maybe<T>.subscribeTo(subscriber: ViewSubscriber<in V, T>): Disposable {
    viewState?.let {
      subscriber.setViewRef(WeakReference(viewState))
    } ?: throw NullPointerException("View State must not be null.")
    return this.observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber).apply {
      disposables.add(this)
    }
  }

  protected fun <T> subscribeUI(observable: Maybe<T>, subscriber: ViewSubscriber<in V, T>): Disposable {
    return observable.subscribeTo(subscriber)
  }

  protected fun <T> Maybe<T>.subscribeToSilence(
    progressIndicatorKey: String = "WITHOUT_PROGRESS",
    builder: SubscribeUIRequest<V, T>.() -> Unit
  ): Disposable {
    return this.subscribeTo(SilenceSubscriber(progressIndicatorKey, builder))
  }

  protected fun <T> Maybe<T>.subscribeToLoad(
    progressIndicatorKey: String = "DEFAULT_MODAL_WAIT_DIALOG",
    builder: SubscribeUIRequest<V, T>.() -> Unit
  ): Disposable {
    return this.subscribeTo(LoadSubscriber(progressIndicatorKey, builder))
  }

  fun Completable.subscribeTo(subscriber: ViewSubscriber<in V, Unit>): Disposable {
    viewState?.let {
      subscriber.setViewRef(WeakReference(viewState))
    } ?: throw NullPointerException("View State must not be null.")
    return this.observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber).apply {
      disposables.add(this)
    }
  }

  protected fun subscribeUI(observable: Completable, subscriber: ViewSubscriber<in V, Unit>): Disposable {
    return observable.subscribeTo(subscriber)
  }

  protected fun Completable.subscribeToSilence(
      progressIndicatorKey: String = "WITHOUT_PROGRESS",
      builder: SubscribeUIRequest<V, Unit>.() -> Unit
    ): Disposable {
    return this.subscribeTo(SilenceSubscriber(progressIndicatorKey, builder))
  }

  protected fun Completable.subscribeToLoad(
      progressIndicatorKey: String = "DEFAULT_MODAL_WAIT_DIALOG",
      builder: SubscribeUIRequest<V, Unit>.() -> Unit
    ): Disposable {
    return this.subscribeTo(LoadSubscriber(progressIndicatorKey, builder))
  }

}
