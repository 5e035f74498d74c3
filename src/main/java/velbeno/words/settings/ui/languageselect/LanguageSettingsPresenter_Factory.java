/*
 * Builds LanguageSettingsPresenter from the same three dependencies, in the same order, as the
 * language-select presenter factory: a settings feature request, a content-language provider and a
 * content-language manager. Each get() call resolves all three providers and builds one presenter
 * through newInstance(). Callers that already hold the instances can call newInstance() directly.
 * create() is the static entry point that wraps the providers.
 */
package velbeno.words.settings.ui.languageselect;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.preferences.ContentLanguageProvider;
import velbeno.words.core.domain.ContentLanguageManager;
import velbeno.words.settings.SettingsFeatureRequest;

public final class LanguageSettingsPresenter_Factory implements Factory<LanguageSettingsPresenter> {
  private final Provider<SettingsFeatureRequest> featureRequestProvider;

  private final Provider<ContentLanguageProvider> languagesProvider;

  private final Provider<ContentLanguageManager> contentLanguageManagerProvider;

  public LanguageSettingsPresenter_Factory(Provider<SettingsFeatureRequest> featureRequestProvider,
                                           Provider<ContentLanguageProvider> languagesProvider,
                                           Provider<ContentLanguageManager> contentLanguageManagerProvider) {
    this.featureRequestProvider = featureRequestProvider;
    this.languagesProvider = languagesProvider;
    this.contentLanguageManagerProvider = contentLanguageManagerProvider;
  }

  @Override
  public LanguageSettingsPresenter get() {
    // Each provider is asked once per presenter, so whether two presenters share dependency
    // instances depends on the providers' scopes.
    return newInstance(featureRequestProvider.get(), languagesProvider.get(), contentLanguageManagerProvider.get());
  }

  public static LanguageSettingsPresenter_Factory create(Provider<SettingsFeatureRequest> featureRequestProvider,
                                                       Provider<ContentLanguageProvider> languagesProvider,
                                                       Provider<ContentLanguageManager> contentLanguageManagerProvider) {
    return new LanguageSettingsPresenter_Factory(featureRequestProvider, languagesProvider, contentLanguageManagerProvider);
  }

  public static LanguageSettingsPresenter newInstance(SettingsFeatureRequest featureRequest,
                                                      ContentLanguageProvider languages,
                                                      ContentLanguageManager contentLanguageManager) {
    // The constructor receives every dependency, so no field-injection step follows here, unlike
    // the manager and unwidget factories.
    return new LanguageSettingsPresenter(featureRequest, languages, contentLanguageManager);
  }
}
