/*
 * Builds SendEnglishLevelUseCase objects from four dependencies: the lead generation API, the
 * feature request, the user account manager and the lead generation user preferences. create()
 * captures the four providers without touching them, and get() resolves them in that order each
 * time it is called. newInstance() passes resolved values straight to the use case constructor.
 * The factory keeps no built use case, so two get() calls give two distinct objects.
 */
package velbeno.words.leadgeneration.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest;
import velbeno.words.leadgeneration.data.network.LeadgenApi;
import velbeno.words.leadgeneration.data.preferences.LeadGenerationUserPreferences;

public final class SendEnglishLevelUseCase_Factory implements Factory<SendEnglishLevelUseCase> {
  private final Provider<LeadgenApi> apiProvider;

  private final Provider<LeadGenerationFeatureRequest> featureRequestProvider;

  private final Provider<UserAccountManager> userAccountManagerProvider;

  private final Provider<LeadGenerationUserPreferences> leadGenerationUserPreferencesProvider;

  public SendEnglishLevelUseCase_Factory(Provider<LeadgenApi> apiProvider,
      Provider<LeadGenerationFeatureRequest> featureRequestProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<LeadGenerationUserPreferences> leadGenerationUserPreferencesProvider) {
    this.apiProvider = apiProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
    this.leadGenerationUserPreferencesProvider = leadGenerationUserPreferencesProvider;
  }

  @Override
  public SendEnglishLevelUseCase get() {
    // Four provider lookups happen on each call, so building this use case costs whatever each
    // provider does, every time. A caller that needs one shared instance must keep it itself.
    return newInstance(apiProvider.get(), featureRequestProvider.get(), userAccountManagerProvider.get(), leadGenerationUserPreferencesProvider.get());
  }

  public static SendEnglishLevelUseCase_Factory create(Provider<LeadgenApi> apiProvider,
      Provider<LeadGenerationFeatureRequest> featureRequestProvider,
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<LeadGenerationUserPreferences> leadGenerationUserPreferencesProvider) {
    return new SendEnglishLevelUseCase_Factory(apiProvider, featureRequestProvider, userAccountManagerProvider, leadGenerationUserPreferencesProvider);
  }

  public static SendEnglishLevelUseCase newInstance(LeadgenApi api,
      LeadGenerationFeatureRequest featureRequest, UserAccountManager userAccountManager,
      LeadGenerationUserPreferences leadGenerationUserPreferences) {
    return new SendEnglishLevelUseCase(api, featureRequest, userAccountManager, leadGenerationUserPreferences);
  }
}
