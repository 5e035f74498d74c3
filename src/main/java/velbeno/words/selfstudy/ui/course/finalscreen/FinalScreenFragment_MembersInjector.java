/*
 * Injects a FinalScreenFragment with a presenter provider and a sync interactor. The presenter
 * provider is stored on the fragment unresolved, so the fragment can build its presenter later.
 * The sync interactor is resolved once per injectMembers call.
 */
package velbeno.words.selfstudy.ui.course.finalscreen;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.selfstudy.domain.sync.SyncInteractor;

public final class FinalScreenFragment_MembersInjector implements MembersInjector<FinalScreenFragment> {
  private final Provider<FinalScreenPresenter> presenterProvider;

  private final Provider<SyncInteractor> syncInteractorProvider;

  public FinalScreenFragment_MembersInjector(Provider<FinalScreenPresenter> presenterProvider,
      Provider<SyncInteractor> syncInteractorProvider) {
    this.presenterProvider = presenterProvider;
    this.syncInteractorProvider = syncInteractorProvider;
  }

  public static MembersInjector<FinalScreenFragment> create(
      Provider<FinalScreenPresenter> presenterProvider,
      Provider<SyncInteractor> syncInteractorProvider) {
    return new FinalScreenFragment_MembersInjector(presenterProvider, syncInteractorProvider);
  }

  @Override
  public void injectMembers(FinalScreenFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
    injectSyncInteractor(instance, syncInteractorProvider.get());
  }

  /**
   * Stores the provider object, not a presenter; each get() the fragment makes on it may build a
   * new FinalScreenPresenter.
   */
  public static void injectPresenterProvider(FinalScreenFragment instance,
      Provider<FinalScreenPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectSyncInteractor(FinalScreenFragment instance,
      SyncInteractor syncInteractor) {
    instance.syncInteractor = syncInteractor;
  }
}
