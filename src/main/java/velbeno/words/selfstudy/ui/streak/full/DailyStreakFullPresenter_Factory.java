/*
 * Builds a DailyStreakFullPresenter from a SyncInteractor alone. get() resolves the interactor
 * from the stored provider on every call and passes it to newInstance, which only invokes the
 * constructor. create builds the factory from a provider, while newInstance builds a presenter
 * from an interactor already in hand.
 */
package velbeno.words.selfstudy.ui.streak.full;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy.domain.sync.SyncInteractor;

public final class DailyStreakFullPresenter_Factory implements Factory<DailyStreakFullPresenter> {
  private final Provider<SyncInteractor> syncInteractorProvider;

  public DailyStreakFullPresenter_Factory(Provider<SyncInteractor> syncInteractorProvider) {
    this.syncInteractorProvider = syncInteractorProvider;
  }

  @Override
  public DailyStreakFullPresenter get() {
    return newInstance(syncInteractorProvider.get());
  }

  public static DailyStreakFullPresenter_Factory create(
      Provider<SyncInteractor> syncInteractorProvider) {
    return new DailyStreakFullPresenter_Factory(syncInteractorProvider);
  }

  public static DailyStreakFullPresenter newInstance(SyncInteractor syncInteractor) {
    return new DailyStreakFullPresenter(syncInteractor);
  }
}
