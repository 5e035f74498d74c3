/*
 * Builds CheckIfCanShowSettingsUseCase objects for Dagger dependency injection. The factory keeps
 * one Provider for each constructor dependency. Each get() call resolves all three providers and
 * passes the values to newInstance, which calls the constructor. create() wraps the providers
 * without resolving them.
 */
package velbeno.words.profilestudent.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilecore.domain.UserMobileProfileInfoUseCase;
import velbeno.words.profilestudent.ProfileStudentFeatureRequest;
import velbeno.words.sync_api.domain.CategorySyncManager;

public final class CheckIfCanShowSettingsUseCase_Factory implements Factory<CheckIfCanShowSettingsUseCase> {
  /**
   * Providers are stored rather than their values, so no dependency is looked up until get() runs.
   * Whether get() sees a shared or a new object depends on how each provider is scoped.
   */
  private final Provider<CategorySyncManager> syncManagerProvider;

  private final Provider<UserMobileProfileInfoUseCase> userInfoUcProvider;

  private final Provider<ProfileStudentFeatureRequest> featureRequestProvider;

  public CheckIfCanShowSettingsUseCase_Factory(Provider<CategorySyncManager> syncManagerProvider,
      Provider<UserMobileProfileInfoUseCase> userInfoUcProvider,
      Provider<ProfileStudentFeatureRequest> featureRequestProvider) {
    this.syncManagerProvider = syncManagerProvider;
    this.userInfoUcProvider = userInfoUcProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public CheckIfCanShowSettingsUseCase get() {
    // The three providers are resolved in the constructor's parameter order: sync manager, user
    // info use case, feature request. Each call builds a new use case.
    return newInstance(syncManagerProvider.get(), userInfoUcProvider.get(), featureRequestProvider.get());
  }

  public static CheckIfCanShowSettingsUseCase_Factory create(
      Provider<CategorySyncManager> syncManagerProvider,
      Provider<UserMobileProfileInfoUseCase> userInfoUcProvider,
      Provider<ProfileStudentFeatureRequest> featureRequestProvider) {
    return new CheckIfCanShowSettingsUseCase_Factory(syncManagerProvider, userInfoUcProvider, featureRequestProvider);
  }

  public static CheckIfCanShowSettingsUseCase newInstance(CategorySyncManager syncManager,
      UserMobileProfileInfoUseCase userInfoUc, ProfileStudentFeatureRequest featureRequest) {
    return new CheckIfCanShowSettingsUseCase(syncManager, userInfoUc, featureRequest);
  }
}
