/*
 * Produces a ProfileStudentDebugSettingImpl wrapped around a CoreDebugSettings obtained from the
 * provider on each get() call, yielding a new instance each time.
 */
package velbeno.words.profilestudent.data.debug;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.debug.CoreDebugSettings;

public final class ProfileStudentDebugSettingImpl_Factory implements Factory<ProfileStudentDebugSettingImpl> {
  private final Provider<CoreDebugSettings> coreDebugSettingsProvider;

  public ProfileStudentDebugSettingImpl_Factory(
      Provider<CoreDebugSettings> coreDebugSettingsProvider) {
    this.coreDebugSettingsProvider = coreDebugSettingsProvider;
  }

  @Override
  public ProfileStudentDebugSettingImpl get() {
    // The core settings are resolved only here, so constructing the factory does not create them,
    // because create() and the constructor just store the provider.
    return newInstance(coreDebugSettingsProvider.get());
  }

  public static ProfileStudentDebugSettingImpl_Factory create(
      Provider<CoreDebugSettings> coreDebugSettingsProvider) {
    return new ProfileStudentDebugSettingImpl_Factory(coreDebugSettingsProvider);
  }

  public static ProfileStudentDebugSettingImpl newInstance(
      CoreDebugSettings coreDebugSettings) {
    return new ProfileStudentDebugSettingImpl(coreDebugSettings);
  }
}
