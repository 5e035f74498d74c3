/*
 * Creates SomePlatformSyncJob objects for Dagger from a String value, the WordsApiCommon client, a
 * ContentLanguageManagerImpl and the feature request object. create stores the four providers. get
 * resolves them in declaration order on each call and passes the values to newInstance, which
 * calls the constructor, so every job gets freshly resolved values.
 */
package velbeno.words.appcommon.domain.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.appcommon.AppCommonFeatureRequest;
import velbeno.words.appcommon.data.network.WordsApiCommon;
import velbeno.words.appcommon.domain.language.ContentLanguageManagerImpl;

public final class SomePlatformSyncJob_Factory implements Factory<SomePlatformSyncJob> {
  /**
   * As far as this field shows, the binding is by type String alone; the job receives whatever
   * string this provider returns when get runs.
   */
  private final Provider<String> appsflyerIdProvider;

  private final Provider<WordsApiCommon> wordsApiProvider;

  /**
   * Typed as the concrete ContentLanguageManagerImpl rather than an interface, so replacing that
   * implementation means changing this field, create and newInstance too.
   */
  private final Provider<ContentLanguageManagerImpl> contentLanguageManagerProvider;

  private final Provider<AppCommonFeatureRequest> featureRequestProvider;

  public SomePlatformSyncJob_Factory(Provider<String> appsflyerIdProvider,
      Provider<WordsApiCommon> wordsApiProvider,
      Provider<ContentLanguageManagerImpl> contentLanguageManagerProvider,
      Provider<AppCommonFeatureRequest> featureRequestProvider) {
    this.appsflyerIdProvider = appsflyerIdProvider;
    this.wordsApiProvider = wordsApiProvider;
    this.contentLanguageManagerProvider = contentLanguageManagerProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public SomePlatformSyncJob get() {
    // A null string from the provider is passed through unchanged, since nothing here checks the
    // resolved values.
    return newInstance(appsflyerIdProvider.get(), wordsApiProvider.get(), contentLanguageManagerProvider.get(), featureRequestProvider.get());
  }

  public static SomePlatformSyncJob_Factory create(Provider<String> appsflyerIdProvider,
      Provider<WordsApiCommon> wordsApiProvider,
      Provider<ContentLanguageManagerImpl> contentLanguageManagerProvider,
      Provider<AppCommonFeatureRequest> featureRequestProvider) {
    return new SomePlatformSyncJob_Factory(appsflyerIdProvider, wordsApiProvider, contentLanguageManagerProvider, featureRequestProvider);
  }

  public static SomePlatformSyncJob newInstance(String appsflyerIdProvider,
      WordsApiCommon wordsApiProvider, ContentLanguageManagerImpl contentLanguageManagerProvider,
      AppCommonFeatureRequest featureRequestProvider) {
    return new SomePlatformSyncJob(appsflyerIdProvider, wordsApiProvider, contentLanguageManagerProvider, featureRequestProvider);
  }
}
