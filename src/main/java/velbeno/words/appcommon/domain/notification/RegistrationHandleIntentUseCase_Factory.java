/*
 * Supplies RegistrationHandleIntentUseCase instances with five collaborators: the feature request
 * object, the WordsApiCommon client, UserAccountManager, AppMainData and UserLanguageProvider.
 * Dagger calls create once with the five providers. It then calls get, which resolves all five
 * every time and forwards them to newInstance, which calls the constructor. The factory keeps no
 * state beyond the providers, so separate get calls never share a use case object.
 */
package velbeno.words.appcommon.domain.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.appcommon.AppCommonFeatureRequest;
import velbeno.words.appcommon.data.network.WordsApiCommon;
import velbeno.words.core.data.UserLanguageProvider;
import velbeno.words.core.data.model.AppMainData;
import velbeno.words.core.domain.account.UserAccountManager;

public final class RegistrationHandleIntentUseCase_Factory implements Factory<RegistrationHandleIntentUseCase> {
  private final Provider<AppCommonFeatureRequest> featureRequestProvider;

  private final Provider<WordsApiCommon> wordsApiProvider;

  private final Provider<UserAccountManager> accountManagerProvider;

  /**
   * AppMainData is resolved once per get, so a use case keeps the object it received then instead
   * of asking the provider again later.
   */
  private final Provider<AppMainData> appMainDataProvider;

  /**
   * The field name matches its type, UserLanguageProvider, an injected dependency distinct from
   * the javax Provider wrapping it.
   */
  private final Provider<UserLanguageProvider> userLanguageProvider;

  public RegistrationHandleIntentUseCase_Factory(
      Provider<AppCommonFeatureRequest> featureRequestProvider,
      Provider<WordsApiCommon> wordsApiProvider,
      Provider<UserAccountManager> accountManagerProvider,
      Provider<AppMainData> appMainDataProvider,
      Provider<UserLanguageProvider> userLanguageProvider) {
    this.featureRequestProvider = featureRequestProvider;
    this.wordsApiProvider = wordsApiProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.appMainDataProvider = appMainDataProvider;
    this.userLanguageProvider = userLanguageProvider;
  }

  @Override
  public RegistrationHandleIntentUseCase get() {
    // All five providers are called even if the use case later uses only some of them; an
    // exception from any one stops construction and propagates to the caller.
    return newInstance(featureRequestProvider.get(), wordsApiProvider.get(), accountManagerProvider.get(), appMainDataProvider.get(), userLanguageProvider.get());
  }

  public static RegistrationHandleIntentUseCase_Factory create(
      Provider<AppCommonFeatureRequest> featureRequestProvider,
      Provider<WordsApiCommon> wordsApiProvider,
      Provider<UserAccountManager> accountManagerProvider,
      Provider<AppMainData> appMainDataProvider,
      Provider<UserLanguageProvider> userLanguageProvider) {
    return new RegistrationHandleIntentUseCase_Factory(featureRequestProvider, wordsApiProvider, accountManagerProvider, appMainDataProvider, userLanguageProvider);
  }

  public static RegistrationHandleIntentUseCase newInstance(
      AppCommonFeatureRequest featureRequestProvider, WordsApiCommon wordsApiProvider,
      UserAccountManager accountManagerProvider, AppMainData appMainDataProvider,
      UserLanguageProvider userLanguageProvider) {
    // Argument order must match the constructor exactly; WordsApiCommon and UserAccountManager are
    // different types, so the compiler catches a swap between them.
    return new RegistrationHandleIntentUseCase(featureRequestProvider, wordsApiProvider, accountManagerProvider, appMainDataProvider, userLanguageProvider);
  }
}
