/*
 * Supplies CheckFillingAimsUseCase instances, each built around the CoreProfilePreferences that
 * the stored provider returns when get() is called. newInstance is the direct constructor call for
 * use without a provider.
 */
package velbeno.words.profilecore.domain.interestedit;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilecore.data.preferences.CoreProfilePreferences;

public final class CheckFillingAimsUseCase_Factory implements Factory<CheckFillingAimsUseCase> {
  private final Provider<CoreProfilePreferences> punchUserPrefProvider;

  public CheckFillingAimsUseCase_Factory(
      Provider<CoreProfilePreferences> punchUserPrefProvider) {
    this.punchUserPrefProvider = punchUserPrefProvider;
  }

  @Override
  public CheckFillingAimsUseCase get() {
    // The preferences are fetched on each get(), so the factory holds no instance of its own.
    return newInstance(punchUserPrefProvider.get());
  }

  public static CheckFillingAimsUseCase_Factory create(
      Provider<CoreProfilePreferences> punchUserPrefProvider) {
    return new CheckFillingAimsUseCase_Factory(punchUserPrefProvider);
  }

  public static CheckFillingAimsUseCase newInstance(CoreProfilePreferences punchUserPref) {
    return new CheckFillingAimsUseCase(punchUserPref);
  }
}
