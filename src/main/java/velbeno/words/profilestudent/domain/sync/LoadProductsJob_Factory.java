/*
 * Assembles LoadProductsJob objects from five collaborators: the user account manager, profile
 * preferences, AppMainData, the ProfileStudentApi network interface and a
 * TriggersVisibilityUseCase. The factory holds one provider per collaborator and resolves none of
 * them during construction, so building the factory has no dependency side effects. get() resolves
 * all five in the listed order and forwards them to newInstance, which callers that already hold
 * the values can also use. ProductsSyncContract receives a LoadProductsJob as its job argument.
 */
package velbeno.words.profilestudent.domain.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.model.AppMainData;
import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.profilestudent.data.network.ProfileStudentApi;
import velbeno.words.profilestudent.data.preferences.ProfilePreferences;
import velbeno.words.profilestudent.domain.triggers.TriggersVisibilityUseCase;

public final class LoadProductsJob_Factory implements Factory<LoadProductsJob> {
  private final Provider<UserAccountManager> accountManagerProvider;

  private final Provider<ProfilePreferences> userPreferencesProvider;

  private final Provider<AppMainData> appMainDataProvider;

  private final Provider<ProfileStudentApi> profileStudentApiProvider;

  private final Provider<TriggersVisibilityUseCase> triggersVisibilityUseCaseProvider;

  public LoadProductsJob_Factory(Provider<UserAccountManager> accountManagerProvider,
      Provider<ProfilePreferences> userPreferencesProvider,
      Provider<AppMainData> appMainDataProvider, Provider<ProfileStudentApi> profileStudentApiProvider,
      Provider<TriggersVisibilityUseCase> triggersVisibilityUseCaseProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appMainDataProvider = appMainDataProvider;
    this.profileStudentApiProvider = profileStudentApiProvider;
    this.triggersVisibilityUseCaseProvider = triggersVisibilityUseCaseProvider;
  }

  @Override
  public LoadProductsJob get() {
    // Each call resolves every provider again and creates a new job, so the collaborators are only
    // as fresh or as shared as their providers make them.
    return newInstance(accountManagerProvider.get(), userPreferencesProvider.get(), appMainDataProvider.get(), profileStudentApiProvider.get(), triggersVisibilityUseCaseProvider.get());
  }

  public static LoadProductsJob_Factory create(Provider<UserAccountManager> accountManagerProvider,
      Provider<ProfilePreferences> userPreferencesProvider,
      Provider<AppMainData> appMainDataProvider, Provider<ProfileStudentApi> profileStudentApiProvider,
      Provider<TriggersVisibilityUseCase> triggersVisibilityUseCaseProvider) {
    return new LoadProductsJob_Factory(accountManagerProvider, userPreferencesProvider, appMainDataProvider, profileStudentApiProvider, triggersVisibilityUseCaseProvider);
  }

  /**
   * The constructor, create, get() and this method all use the same five-slot parameter order, so
   * adding a dependency means extending all four consistently.
   */
  public static LoadProductsJob newInstance(UserAccountManager accountManager,
      ProfilePreferences userPreferences, AppMainData appMainData, ProfileStudentApi profileStudentApi,
      TriggersVisibilityUseCase triggersVisibilityUseCase) {
    return new LoadProductsJob(accountManager, userPreferences, appMainData, profileStudentApi, triggersVisibilityUseCase);
  }
}
