/*
 * Supplies LeadgenerationSyncJob instances for dependency injection by taking an account manager,
 * user preferences and a LeadgenApi from its providers and handing them to the job constructor.
 * get resolves the providers, while the static newInstance takes ready objects, so callers that
 * already hold the three dependencies can skip the providers.
 */
package velbeno.words.leadgeneration.domain.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.leadgeneration.data.network.LeadgenApi;
import velbeno.words.leadgeneration.data.preferences.LeadGenerationUserPreferences;

public final class LeadgenerationSyncJob_Factory implements Factory<LeadgenerationSyncJob> {
  private final Provider<UserAccountManager> accountManagerProvider;

  private final Provider<LeadGenerationUserPreferences> userPreferencesProvider;

  private final Provider<LeadgenApi> profileStudentApiProvider;

  public LeadgenerationSyncJob_Factory(Provider<UserAccountManager> accountManagerProvider, Provider<LeadGenerationUserPreferences> userPreferencesProvider, Provider<LeadgenApi> profileStudentApiProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.profileStudentApiProvider = profileStudentApiProvider;
  }

  /**
   * The providers are queried left to right in constructor order, so the account manager is
   * resolved before the preferences and the API. If any provider throws, construction stops before
   * the job exists.
   */
  @Override
  public LeadgenerationSyncJob get() {
    return newInstance(accountManagerProvider.get(), userPreferencesProvider.get(), profileStudentApiProvider.get());
  }

  public static LeadgenerationSyncJob_Factory create(Provider<UserAccountManager> accountManagerProvider, Provider<LeadGenerationUserPreferences> userPreferencesProvider, Provider<LeadgenApi> profileStudentApiProvider) {
    return new LeadgenerationSyncJob_Factory(accountManagerProvider, userPreferencesProvider, profileStudentApiProvider);
  }

  public static LeadgenerationSyncJob newInstance(UserAccountManager accountManager, LeadGenerationUserPreferences userPreferences, LeadgenApi profileStudentApi) {
    return new LeadgenerationSyncJob(accountManager, userPreferences, profileStudentApi);
  }
}
