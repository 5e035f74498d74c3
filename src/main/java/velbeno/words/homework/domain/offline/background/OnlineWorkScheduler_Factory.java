/*
 * Supplies OnlineWorkScheduler built around a WorkManager; each get() constructs a new scheduler
 * with whatever WorkManager the provider returns at that moment.
 */
package velbeno.words.homework.domain.offline.background;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineWorkScheduler_Factory implements Factory<OnlineWorkScheduler> {
  private final Provider<WorkManager> workManagerProvider;

  public OnlineWorkScheduler_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public OnlineWorkScheduler get() {
    return newInstance(workManagerProvider.get());
  }

  /**
   * Only the provider is captured here, so WorkManager is not requested until the first get().
   */
  public static OnlineWorkScheduler_Factory create(Provider<WorkManager> workManagerProvider) {
    return new OnlineWorkScheduler_Factory(workManagerProvider);
  }

  public static OnlineWorkScheduler newInstance(WorkManager workManager) {
    return new OnlineWorkScheduler(workManager);
  }
}
