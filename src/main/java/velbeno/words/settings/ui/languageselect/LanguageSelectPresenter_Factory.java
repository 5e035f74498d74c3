/*
 * Builds LanguageSelectPresenter for Dagger from a settings feature request, a content-language
 * provider and a content-language manager. get() resolves the three providers in that order and
 * hands the results to newInstance(), the only place the constructor is called. create() just
 * stores the providers in a new factory. Nothing is cached between calls, so how long a presenter
 * lives and whether presenters share dependencies follow the scoping of the providers passed in.
 */
package velbeno.words.settings.ui.languageselect;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.preferences.ContentLanguageProvider;
import velbeno.words.core.domain.ContentLanguageManager;
import velbeno.words.settings.SettingsFeatureRequest;

public final class LanguageSelectPresenter_Factory implements Factory<LanguageSelectPresenter> {
  private final Provider<SettingsFeatureRequest> featureRequestProvider;

  private final Provider<ContentLanguageProvider> languagesProvider;

  private final Provider<ContentLanguageManager> contentLanguageManagerProvider;

  public LanguageSelectPresenter_Factory(Provider<SettingsFeatureRequest> featureRequestProvider,
                                         Provider<ContentLanguageProvider> languagesProvider,
                                         Provider<ContentLanguageManager> contentLanguageManagerProvider) {
    this.featureRequestProvider = featureRequestProvider;
    this.languagesProvider = languagesProvider;
    this.contentLanguageManagerProvider = contentLanguageManagerProvider;
  }

  @Override
  public LanguageSelectPresenter get() {
    // Argument order must match the presenter constructor: feature request, then languages, then
    // the language manager. The two content-language arguments have different types, so swapping
    // them would not compile.
    return newInstance(featureRequestProvider.get(), languagesProvider.get(), contentLanguageManagerProvider.get());
  }

  public static LanguageSelectPresenter_Factory create(Provider<SettingsFeatureRequest> featureRequestProvider,
                                                       Provider<ContentLanguageProvider> languagesProvider,
                                                       Provider<ContentLanguageManager> contentLanguageManagerProvider) {
    return new LanguageSelectPresenter_Factory(featureRequestProvider, languagesProvider, contentLanguageManagerProvider);
  }

  public static LanguageSelectPresenter newInstance(SettingsFeatureRequest featureRequest,
                                                    ContentLanguageProvider languages,
                                                    ContentLanguageManager contentLanguageManager) {
    return new LanguageSelectPresenter(featureRequest, languages, contentLanguageManager);
  }
}
