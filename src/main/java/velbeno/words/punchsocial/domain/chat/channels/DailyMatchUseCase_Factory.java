/*
 * Supplies DailyMatchUseCase to Dagger from providers of the Punch network API, the Punch user
 * preferences and the feature-control source. get() resolves all three providers at call time and
 * passes them positionally to newInstance, which calls the use-case constructor. create and the
 * public constructor both just capture the providers.
 */
package velbeno.words.punchsocial.domain.chat.channels;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.punchsocial.data.network.PunchApi;
import velbeno.words.punchsocial.data.prefs.PunchUserPref;

public final class DailyMatchUseCase_Factory implements Factory<DailyMatchUseCase> {
  private final Provider<PunchApi> punchApiProvider;

  private final Provider<PunchUserPref> prefProvider;

  private final Provider<FeatureControlProvider> featureControlProvider;

  public DailyMatchUseCase_Factory(
      Provider<PunchApi> punchApiProvider,
      Provider<PunchUserPref> prefProvider,
      Provider<FeatureControlProvider> featureControlProvider) {
    this.punchApiProvider = punchApiProvider;
    this.prefProvider = prefProvider;
    this.featureControlProvider = featureControlProvider;
  }

  @Override
  public DailyMatchUseCase get() {
    // No instance is kept, so every get() resolves the providers again and returns a new
    // DailyMatchUseCase.
    return newInstance(
        punchApiProvider.get(), prefProvider.get(), featureControlProvider.get());
  }

  public static DailyMatchUseCase_Factory create(
      Provider<PunchApi> punchApiProvider,
      Provider<PunchUserPref> prefProvider,
      Provider<FeatureControlProvider> featureControlProvider) {
    return new DailyMatchUseCase_Factory(
        punchApiProvider, prefProvider, featureControlProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the use case without going through
   * providers.
   */
  public static DailyMatchUseCase newInstance(
      PunchApi api, PunchUserPref pref, FeatureControlProvider provider) {
    return new DailyMatchUseCase(api, pref, provider);
  }
}
