/*
 * Supplies NotificationPayloadInteractorImpl to Dagger with four collaborators: the WordsApiCommon
 * client, the NotificationStore, a PushAnalytics instance and a CommonAppLifecycleDelegate. create
 * wraps the four providers in a factory. get resolves them in declaration order each time an
 * interactor is requested, and newInstance passes the resolved objects straight to the
 * constructor. Nothing is cached here, so every get returns a newly constructed interactor.
 */
package velbeno.words.appcommon.domain.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.appcommon.data.network.WordsApiCommon;
import velbeno.words.appcommon.util.analytics.PushAnalytics;
import velbeno.words.appcommon.util.application.delegates.common.CommonAppLifecycleDelegate;

public final class NotificationPayloadInteractorImpl_Factory implements Factory<NotificationPayloadInteractorImpl> {
  private final Provider<WordsApiCommon> wordsApiProvider;

  private final Provider<NotificationStore> notificationStoreProvider;

  /**
   * The binding is chosen by the PushAnalytics type alone, so whatever the graph binds for that
   * type arrives here whatever the field is called.
   */
  private final Provider<PushAnalytics> segmentAnalyticsManagerProvider;

  private final Provider<CommonAppLifecycleDelegate> appLifecycleObserverProvider;

  public NotificationPayloadInteractorImpl_Factory(
      Provider<WordsApiCommon> wordsApiProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<PushAnalytics> segmentAnalyticsManagerProvider,
      Provider<CommonAppLifecycleDelegate> appLifecycleObserverProvider) {
    this.wordsApiProvider = wordsApiProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.segmentAnalyticsManagerProvider = segmentAnalyticsManagerProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  @Override
  public NotificationPayloadInteractorImpl get() {
    // If any provider throws, the exception leaves get and no interactor is built; a change to the
    // constructor's signature must be mirrored here, in the fields, create and newInstance
    // together.
    return newInstance(wordsApiProvider.get(), notificationStoreProvider.get(), segmentAnalyticsManagerProvider.get(), appLifecycleObserverProvider.get());
  }

  public static NotificationPayloadInteractorImpl_Factory create(
      Provider<WordsApiCommon> wordsApiProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<PushAnalytics> segmentAnalyticsManagerProvider,
      Provider<CommonAppLifecycleDelegate> appLifecycleObserverProvider) {
    return new NotificationPayloadInteractorImpl_Factory(wordsApiProvider, notificationStoreProvider, segmentAnalyticsManagerProvider, appLifecycleObserverProvider);
  }

  public static NotificationPayloadInteractorImpl newInstance(
      WordsApiCommon wordsApiProvider, NotificationStore notificationStoreProvider,
      PushAnalytics segmentAnalyticsManagerProvider,
      CommonAppLifecycleDelegate appLifecycleObserverProvider) {
    // Plain construction with no checks, so a null passed by a direct caller reaches the
    // constructor unchanged.
    return new NotificationPayloadInteractorImpl(wordsApiProvider, notificationStoreProvider, segmentAnalyticsManagerProvider, appLifecycleObserverProvider);
  }
}
