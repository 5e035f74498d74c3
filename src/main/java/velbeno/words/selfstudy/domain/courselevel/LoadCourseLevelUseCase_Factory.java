/*
 * Builds LoadCourseLevelUseCase instances from two injected dependencies, the preferences store
 * and the self-study API. get() resolves both providers and passes them to newInstance, which
 * calls the constructor with the arguments in the same order.
 */
package velbeno.words.selfstudy.domain.courselevel;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy.data.network.SelfStudyApi;
import velbeno.words.selfstudy.data.preferences.SelfStudyPreferences;

public final class LoadCourseLevelUseCase_Factory implements Factory<LoadCourseLevelUseCase> {
  private final Provider<SelfStudyPreferences> prefsProvider;

  private final Provider<SelfStudyApi> apiProvider;

  public LoadCourseLevelUseCase_Factory(Provider<SelfStudyPreferences> prefsProvider,
      Provider<SelfStudyApi> apiProvider) {
    this.prefsProvider = prefsProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoadCourseLevelUseCase get() {
    // Java evaluates arguments left to right, so the preferences are resolved before the API. If
    // the first provider throws, the API provider is never queried.
    return newInstance(prefsProvider.get(), apiProvider.get());
  }

  public static LoadCourseLevelUseCase_Factory create(Provider<SelfStudyPreferences> prefsProvider,
      Provider<SelfStudyApi> apiProvider) {
    return new LoadCourseLevelUseCase_Factory(prefsProvider, apiProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the use case without going through
   * the providers.
   */
  public static LoadCourseLevelUseCase newInstance(SelfStudyPreferences prefs, SelfStudyApi api) {
    return new LoadCourseLevelUseCase(prefs, api);
  }
}
