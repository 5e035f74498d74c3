/*
 * Supplies GetLocalCourseLevelUseCase objects for dependency injection. Each get() takes a
 * SelfStudyPreferences from the stored provider and passes it to newInstance, which calls the
 * constructor.
 */
package velbeno.words.selfstudy.domain.courselevel;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy.data.preferences.SelfStudyPreferences;

public final class GetLocalCourseLevelUseCase_Factory implements Factory<GetLocalCourseLevelUseCase> {
  private final Provider<SelfStudyPreferences> prefsProvider;

  public GetLocalCourseLevelUseCase_Factory(Provider<SelfStudyPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetLocalCourseLevelUseCase get() {
    // The provider is asked again on every call, so each call returns a new use case. Whether the
    // preferences object is shared depends on that provider's binding.
    return newInstance(prefsProvider.get());
  }

  public static GetLocalCourseLevelUseCase_Factory create(
      Provider<SelfStudyPreferences> prefsProvider) {
    return new GetLocalCourseLevelUseCase_Factory(prefsProvider);
  }

  public static GetLocalCourseLevelUseCase newInstance(SelfStudyPreferences prefs) {
    return new GetLocalCourseLevelUseCase(prefs);
  }
}
