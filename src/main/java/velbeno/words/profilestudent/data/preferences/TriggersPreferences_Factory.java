/*
 * Builds a TriggersPreferences from a Context supplied by the provider, creating a new instance on
 * every get() call.
 */
package velbeno.words.profilestudent.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TriggersPreferences_Factory implements Factory<TriggersPreferences> {
  private final Provider<Context> contextProvider;

  public TriggersPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TriggersPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static TriggersPreferences_Factory create(Provider<Context> contextProvider) {
    return new TriggersPreferences_Factory(contextProvider);
  }

  /**
   * Bypasses the provider, because the caller supplies the Context directly, for example when
   * wiring without a factory object.
   */
  public static TriggersPreferences newInstance(Context context) {
    return new TriggersPreferences(context);
  }
}
