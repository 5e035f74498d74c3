/*
 * Supplies PunchUserPrefImpl to a Dagger graph. get() takes a Context from the provider and builds
 * a new instance on every call.
 */
package velbeno.words.punchsocial.data.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PunchUserPrefImpl_Factory implements Factory<PunchUserPrefImpl> {
  private final Provider<Context> contextProvider;

  public PunchUserPrefImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PunchUserPrefImpl get() {
    // Calling get() twice gives two separate PunchUserPrefImpl objects unless the binding is
    // scoped by the component.
    return newInstance(contextProvider.get());
  }

  public static PunchUserPrefImpl_Factory create(Provider<Context> contextProvider) {
    return new PunchUserPrefImpl_Factory(contextProvider);
  }

  public static PunchUserPrefImpl newInstance(Context context) {
    return new PunchUserPrefImpl(context);
  }
}
