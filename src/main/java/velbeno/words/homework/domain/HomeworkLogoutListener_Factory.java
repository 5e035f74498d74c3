/*
 * Dagger factory for HomeworkLogoutListener. get resolves the OfflineCacheManager provider once
 * per call and passes the result to newInstance, which always creates a new listener.
 */
package velbeno.words.homework.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.homework.domain.offline.OfflineCacheManager;

public final class HomeworkLogoutListener_Factory implements Factory<HomeworkLogoutListener> {
  private final Provider<OfflineCacheManager> offlineCacheManagerProvider;

  public HomeworkLogoutListener_Factory(Provider<OfflineCacheManager> offlineCacheManagerProvider) {
    this.offlineCacheManagerProvider = offlineCacheManagerProvider;
  }

  @Override
  public HomeworkLogoutListener get() {
    // Whether listeners built by repeated calls share one cache manager depends on the scope of
    // the provider, not on this factory.
    return newInstance(offlineCacheManagerProvider.get());
  }

  public static HomeworkLogoutListener_Factory create(
      Provider<OfflineCacheManager> offlineCacheManagerProvider) {
    return new HomeworkLogoutListener_Factory(offlineCacheManagerProvider);
  }

  public static HomeworkLogoutListener newInstance(OfflineCacheManager offlineCacheManager) {
    return new HomeworkLogoutListener(offlineCacheManager);
  }
}
