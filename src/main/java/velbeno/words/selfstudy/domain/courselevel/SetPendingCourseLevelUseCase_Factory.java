/*
 * Supplies SetPendingCourseLevelUseCase objects. Each one is built from a SelfStudyPreferences
 * fetched from the stored provider at the moment get() runs.
 */
package velbeno.words.selfstudy.domain.courselevel;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy.data.preferences.SelfStudyPreferences;

public final class SetPendingCourseLevelUseCase_Factory implements
    Factory<SetPendingCourseLevelUseCase> {
  private final Provider<SelfStudyPreferences> prefsProvider;

  public SetPendingCourseLevelUseCase_Factory(Provider<SelfStudyPreferences> prefsProvider) {
    // Stored without a null check, so a null provider only fails later, with a
    // NullPointerException inside get().
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SetPendingCourseLevelUseCase get() {
    return newInstance(prefsProvider.get());
  }

  public static SetPendingCourseLevelUseCase_Factory create(
      Provider<SelfStudyPreferences> prefsProvider) {
    return new SetPendingCourseLevelUseCase_Factory(prefsProvider);
  }

  /**
   * Skips the provider layer entirely and wraps the given preferences directly.
   */
  public static SetPendingCourseLevelUseCase newInstance(SelfStudyPreferences prefs) {
    return new SetPendingCourseLevelUseCase(prefs);
  }
}
