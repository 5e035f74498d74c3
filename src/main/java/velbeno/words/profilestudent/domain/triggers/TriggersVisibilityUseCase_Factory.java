/*
 * Provides TriggersVisibilityUseCase instances backed by TriggersPreferences. The factory keeps
 * only the preferences provider, and get() resolves it and calls newInstance, which constructs the
 * use case. Every call therefore yields a distinct object, though several of them may share the
 * same preferences value.
 */
package velbeno.words.profilestudent.domain.triggers;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.data.preferences.TriggersPreferences;

public final class TriggersVisibilityUseCase_Factory
    implements Factory<TriggersVisibilityUseCase> {
  private final Provider<TriggersPreferences> prefsProvider;

  public TriggersVisibilityUseCase_Factory(Provider<TriggersPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TriggersVisibilityUseCase get() {
    return newInstance(prefsProvider.get());
  }

  public static TriggersVisibilityUseCase_Factory create(
      Provider<TriggersPreferences> prefsProvider) {
    return new TriggersVisibilityUseCase_Factory(prefsProvider);
  }

  public static TriggersVisibilityUseCase newInstance(
      TriggersPreferences prefs) {
    return new TriggersVisibilityUseCase(prefs);
  }
}
