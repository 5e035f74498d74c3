/*
 * Creates HomeworkOfflineCacheManager from a ReusableClosable wrapper around the offline cache
 * storage and from an online work scheduler. get() resolves both providers and delegates to
 * newInstance(), while create() only captures the providers for later.
 */
package velbeno.words.homework.domain.offline;

import com.velbeno.vimbox_hw.data.offline.OfflineCacheStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.utils.ReusableClosable;
import velbeno.words.homework.domain.offline.background.OnlineWorkScheduler;

public final class HomeworkOfflineCacheManager_Factory implements Factory<HomeworkOfflineCacheManager> {
  /**
   * The manager receives the storage inside its ReusableClosable wrapper, and the wrapper instance
   * from this provider is what it keeps.
   */
  private final Provider<ReusableClosable<OfflineCacheStorage>> storageProvider;

  private final Provider<OnlineWorkScheduler> onlineWorkSchedulerProvider;

  public HomeworkOfflineCacheManager_Factory(
      Provider<ReusableClosable<OfflineCacheStorage>> storageProvider,
      Provider<OnlineWorkScheduler> onlineWorkSchedulerProvider) {
    this.storageProvider = storageProvider;
    this.onlineWorkSchedulerProvider = onlineWorkSchedulerProvider;
  }

  /**
   * Providers are read in constructor order: storage first, then the scheduler.
   */
  @Override
  public HomeworkOfflineCacheManager get() {
    return newInstance(storageProvider.get(), onlineWorkSchedulerProvider.get());
  }

  public static HomeworkOfflineCacheManager_Factory create(
      Provider<ReusableClosable<OfflineCacheStorage>> storageProvider,
      Provider<OnlineWorkScheduler> onlineWorkSchedulerProvider) {
    return new HomeworkOfflineCacheManager_Factory(storageProvider, onlineWorkSchedulerProvider);
  }

  public static HomeworkOfflineCacheManager newInstance(
      ReusableClosable<OfflineCacheStorage> storage,
      OnlineWorkScheduler onlineWorkScheduler) {
    return new HomeworkOfflineCacheManager(storage, onlineWorkScheduler);
  }
}
