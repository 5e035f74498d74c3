/*
 * Builds SelfStudyLogoutListener objects for Dagger from a FeatureControlProvider and a
 * SyncInteractor. get resolves both, feature control first, and constructs a new listener on each
 * call. SendSelfStudyInitEventUseCase also takes a SyncInteractor, so both objects depend on the
 * same kind of binding.
 */
package velbeno.words.selfstudy.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.selfstudy.domain.sync.SyncInteractor;

public final class SelfStudyLogoutListener_Factory implements Factory<SelfStudyLogoutListener> {
  /**
   * This field is a Dagger provider wrapping a FeatureControlProvider. newInstance receives the
   * resolved object, not this provider.
   */
  private final Provider<FeatureControlProvider> featureControlProvider;

  private final Provider<SyncInteractor> syncInteractorProvider;

  public SelfStudyLogoutListener_Factory(Provider<FeatureControlProvider> featureControlProvider,
      Provider<SyncInteractor> syncInteractorProvider) {
    this.featureControlProvider = featureControlProvider;
    this.syncInteractorProvider = syncInteractorProvider;
  }

  @Override
public SelfStudyLogoutListener get() {
    return newInstance(featureControlProvider.get(), syncInteractorProvider.get());
  }

  public static SelfStudyLogoutListener_Factory create(
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<SyncInteractor> syncInteractorProvider) {
    return new SelfStudyLogoutListener_Factory(featureControlProvider, syncInteractorProvider);
  }

  public static SelfStudyLogoutListener newInstance(
      FeatureControlProvider featureControlProvider, SyncInteractor syncInteractor) {
    return new SelfStudyLogoutListener(featureControlProvider, syncInteractor);
  }
}
