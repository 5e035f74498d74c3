/*
 * Base presenter that subscribes RxJava sources (Observable, Single, Maybe, Completable) to view
 * subscribers on the Android main thread and ties every resulting subscription to the presenter's
 * lifetime. Each source type has one core extension, subscribeTo, that gives the subscriber a weak
 * reference to the view state, moves delivery to the main thread, subscribes, and records the
 * Disposable in a shared CompositeDisposable. Every other method only forwards to one of these
 * four. The silence and load variants build a SilenceSubscriber or a LoadSubscriber from a
 * progress key and a request builder. onDestroy clears the shared container, so nothing subscribed
 * here keeps delivering after the presenter is destroyed.
 */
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

open class MvpBasePresenter<V: MvpView>: MvpPresenter<V>() {
    /**
     * Holds every Disposable returned by the subscribe methods and is cleared in onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Gives subclasses the same container under the narrower DisposableContainer type, so they can
     * add, remove or delete their own subscriptions but cannot clear all of them.
     */
    protected val disposableContainer: DisposableContainer = disposables

  /**
   * Clears before the superclass teardown. Clear disposes every tracked subscription but, unlike
   * dispose, leaves the container usable.
   */
  override fun onDestroy() {
    disposables.clear()
    super.onDestroy()
  }

  /**
   * The view reference is set before subscribing, so the subscriber already holds it when the
   * first event arrives. A null view state throws NullPointerException, and then nothing is
   * subscribed or added.
   */
  protected fun <T> Observable<T>.subscribeTo(subscriber: ViewSubscriber<in V, T>): Disposable {
    viewState?.let {
      subscriber.setViewRef(WeakReference(viewState))
    } ?: throw NullPointerException("View State must not be null.")
    // observeOn only moves downstream events to the main thread, and where upstream work runs is
    // left to the caller's subscribeOn. subscribeWith returns the subscriber itself, which is the
    // Disposable that is added and returned.
    return this.observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber).apply {
      disposables.add(this)
    }
  }

  /**
   * Same as the Observable extension above, for callers that pass the source as an argument.
   */
  protected fun <T> subscribeUI(observable: Observable<T>, subscriber: ViewSubscriber<in V, T>): Disposable {
    return observable.subscribeTo(subscriber)
  }

  /**
   * The default key is WITHOUT_PROGRESS, and the builder is passed with the key to
   * SilenceSubscriber.
   */
  protected fun <T> Observable<T>.subscribeToSilence(
    progressIndicatorKey: String = "WITHOUT_PROGRESS",
    builder: SubscribeUIRequest<V, T>.() -> Unit
  ): Disposable {
    return this.subscribeTo(SilenceSubscriber(progressIndicatorKey, builder))
  }

  /**
   * Same shape as the silence variant, but the default key is DEFAULT_MODAL_WAIT_DIALOG and a
   * LoadSubscriber is built.
   */
  protected fun <T> Observable<T>.subscribeToLoad(
    progressIndicatorKey: String = "DEFAULT_MODAL_WAIT_DIALOG",
    builder: SubscribeUIRequest<V, T>.() -> Unit
  ): Disposable {
    return this.subscribeTo(LoadSubscriber(progressIndicatorKey, builder))
  }

  /**
   * Single counterpart of the Observable subscribeTo, with the same null check, main-thread
   * delivery and tracking in disposables.
   */
  fun <T> Single<T>.subscribeTo(subscriber: ViewSubscriber<in V, T>): Disposable {
    viewState?.let {
      subscriber.setViewRef(WeakReference(viewState))
    } ?: throw NullPointerException("View State must not be null.")
    return this.observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber).apply {
      disposables.add(this)
    }
  }

  protected fun <T> subscribeUI(single: Single<T>, subscriber: ViewSubscriber<in V, T>): Disposable {
    return single.subscribeTo(subscriber)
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

  /**
   * Maybe counterpart of the Observable subscribeTo, with the same null check, main-thread
   * delivery and tracking.
   */
  protected fun <T> Maybe<T>.subscribeTo(subscriber: ViewSubscriber<in V, T>): Disposable {
    viewState?.let {
      subscriber.setViewRef(WeakReference(viewState))
    } ?: throw NullPointerException("View State must not be null.")
    return this.observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber).apply {
      disposables.add(this)
    }
  }

  protected fun <T> subscribeUI(maybe: Maybe<T>, subscriber: ViewSubscriber<in V, T>): Disposable {
    return maybe.subscribeTo(subscriber)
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

  /**
   * A Completable has no values, so its subscriber's value type is Unit, and the Completable
   * builders below work on SubscribeUIRequest<V, Unit>.
   */
  fun Completable.subscribeTo(subscriber: ViewSubscriber<in V, Unit>): Disposable {
    viewState?.let {
      subscriber.setViewRef(WeakReference(viewState))
    } ?: throw NullPointerException("View State must not be null.")
    return this.observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber).apply {
      disposables.add(this)
    }
  }

  protected fun subscribeUI(completable: Completable, subscriber: ViewSubscriber<in V, Unit>): Disposable {
    return completable.subscribeTo(subscriber)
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

  /*
   * The same calls in the other forms the screens also write: subscribeTo with the source first,
   * then the key of the progress indicator (loadSession) and the request builder; subscribeUI on
   * the source.
   */
  @JvmName("subscribeObservableTo")
  protected fun <T> subscribeTo(observable: Observable<T>, subscriber: ViewSubscriber<in V, T>) = observable.subscribeTo(subscriber)

  /**
   * The JvmName annotations give these overloads distinct JVM names. A member such as
   * subscribeTo(observable, subscriber) and the extension Observable.subscribeTo(subscriber) would
   * otherwise compile to the same signature.
   */
  @JvmName("subscribeSingleTo")
  protected fun <T> subscribeTo(single: Single<T>, subscriber: ViewSubscriber<in V, T>) = single.subscribeTo(subscriber)

  @JvmName("subscribeMaybeTo")
  protected fun <T> subscribeTo(maybe: Maybe<T>, subscriber: ViewSubscriber<in V, T>) = maybe.subscribeTo(subscriber)

  @JvmName("subscribeCompletableTo")
  protected fun subscribeTo(completable: Completable, subscriber: ViewSubscriber<in V, Unit>) = completable.subscribeTo(subscriber)

  /**
   * loadSession is forwarded as the progress indicator key, and the defaults here match those of
   * the extension forms.
   */
  @JvmName("subscribeObservableToSilence")
  protected fun <T> subscribeToSilence(observable: Observable<T>, loadSession: String = "WITHOUT_PROGRESS", builder: SubscribeUIRequest<V, T>.() -> Unit) =
    observable.subscribeToSilence(loadSession, builder)

  @JvmName("subscribeSingleToSilence")
  protected fun <T> subscribeToSilence(single: Single<T>, loadSession: String = "WITHOUT_PROGRESS", builder: SubscribeUIRequest<V, T>.() -> Unit) =
    single.subscribeToSilence(loadSession, builder)

  @JvmName("subscribeMaybeToSilence")
  protected fun <T> subscribeToSilence(maybe: Maybe<T>, loadSession: String = "WITHOUT_PROGRESS", builder: SubscribeUIRequest<V, T>.() -> Unit) =
    maybe.subscribeToSilence(loadSession, builder)

  @JvmName("subscribeCompletableToSilence")
  protected fun subscribeToSilence(completable: Completable, loadSession: String = "WITHOUT_PROGRESS", builder: SubscribeUIRequest<V, Unit>.() -> Unit) =
    completable.subscribeToSilence(loadSession, builder)

  @JvmName("subscribeObservableToLoad")
  protected fun <T> subscribeToLoad(observable: Observable<T>, loadSession: String = "DEFAULT_MODAL_WAIT_DIALOG", builder: SubscribeUIRequest<V, T>.() -> Unit) =
    observable.subscribeToLoad(loadSession, builder)

  @JvmName("subscribeSingleToLoad")
  protected fun <T> subscribeToLoad(single: Single<T>, loadSession: String = "DEFAULT_MODAL_WAIT_DIALOG", builder: SubscribeUIRequest<V, T>.() -> Unit) =
    single.subscribeToLoad(loadSession, builder)

  @JvmName("subscribeMaybeToLoad")
  protected fun <T> subscribeToLoad(maybe: Maybe<T>, loadSession: String = "DEFAULT_MODAL_WAIT_DIALOG", builder: SubscribeUIRequest<V, T>.() -> Unit) =
    maybe.subscribeToLoad(loadSession, builder)

  @JvmName("subscribeCompletableToLoad")
  protected fun subscribeToLoad(completable: Completable, loadSession: String = "DEFAULT_MODAL_WAIT_DIALOG", builder: SubscribeUIRequest<V, Unit>.() -> Unit) =
    completable.subscribeToLoad(loadSession, builder)

  /**
   * Inside these bodies subscribeTo resolves to the extension of the same receiver type, so each
   * one is just the core subscribe of its source.
   */
  @JvmName("subscribeUIObservable")
  protected fun <T> Observable<T>.subscribeUI(subscriber: ViewSubscriber<in V, T>) = subscribeTo(subscriber)

  @JvmName("subscribeUISingle")
  protected fun <T> Single<T>.subscribeUI(subscriber: ViewSubscriber<in V, T>) = subscribeTo(subscriber)

  @JvmName("subscribeUIMaybe")
  protected fun <T> Maybe<T>.subscribeUI(subscriber: ViewSubscriber<in V, T>) = subscribeTo(subscriber)

  @JvmName("subscribeUICompletable")
  protected fun Completable.subscribeUI(subscriber: ViewSubscriber<in V, Unit>) = subscribeTo(subscriber)

}
