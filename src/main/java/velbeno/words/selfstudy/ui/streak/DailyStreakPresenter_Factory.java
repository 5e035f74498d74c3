/*
 * Builds a DailyStreakPresenter from a SyncInteractor and an IDailyStreakOutHolder. get() resolves
 * both providers in that order and hands them to newInstance, which is a plain constructor call.
 * Because the out-holder is requested by its interface type, the presenter receives whichever
 * implementation is bound to IDailyStreakOutHolder.
 */
package velbeno.words.selfstudy.ui.streak;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy.domain.sync.SyncInteractor;

public final class DailyStreakPresenter_Factory implements Factory<DailyStreakPresenter> {
  private final Provider<SyncInteractor> syncInteractorProvider;

  /**
   * Typed by the interface, so this factory does not depend on any concrete holder class.
   */
  private final Provider<IDailyStreakOutHolder> outHolderProvider;

  public DailyStreakPresenter_Factory(Provider<SyncInteractor> syncInteractorProvider,
      Provider<IDailyStreakOutHolder> outHolderProvider) {
    this.syncInteractorProvider = syncInteractorProvider;
    this.outHolderProvider = outHolderProvider;
  }

  @Override
  public DailyStreakPresenter get() {
    return newInstance(syncInteractorProvider.get(), outHolderProvider.get());
  }

  public static DailyStreakPresenter_Factory create(
      Provider<SyncInteractor> syncInteractorProvider,
      Provider<IDailyStreakOutHolder> outHolderProvider) {
    return new DailyStreakPresenter_Factory(syncInteractorProvider, outHolderProvider);
  }

  public static DailyStreakPresenter newInstance(SyncInteractor syncInteractor,
      IDailyStreakOutHolder outHolder) {
    return new DailyStreakPresenter(syncInteractor, outHolder);
  }
}
