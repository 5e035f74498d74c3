/*
 * Dagger Factory that builds a UserCredentialsPreferencesImpl from a Context taken from its
 * Provider.
 */
package velbeno.words.auth.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCredentialsPreferencesImpl_Factory implements Factory<UserCredentialsPreferencesImpl> {
  private final Provider<Context> contextProvider;

  public UserCredentialsPreferencesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserCredentialsPreferencesImpl get() {
    // The Context is fetched on every call and newInstance always constructs a new object, so any
    // single-instance behaviour must come from the component that wraps this factory.
    return newInstance(contextProvider.get());
  }

  public static UserCredentialsPreferencesImpl_Factory create(Provider<Context> contextProvider) {
    return new UserCredentialsPreferencesImpl_Factory(contextProvider);
  }

  public static UserCredentialsPreferencesImpl newInstance(Context context) {
    return new UserCredentialsPreferencesImpl(context);
  }
}
