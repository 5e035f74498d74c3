/*
 * Builds a ScheduleDateFormatter by pulling a Context from the injected provider on each get()
 * call, so every call yields a new formatter rather than a shared one.
 */
package velbeno.words.profilecore.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleDateFormatter_Factory implements Factory<ScheduleDateFormatter> {
  private final Provider<Context> contextProvider;

  public ScheduleDateFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScheduleDateFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static ScheduleDateFormatter_Factory create(Provider<Context> contextProvider) {
    return new ScheduleDateFormatter_Factory(contextProvider);
  }

  /**
   * Static path that skips the provider, for callers already holding a Context.
   */
  public static ScheduleDateFormatter newInstance(Context context) {
    return new ScheduleDateFormatter(context);
  }
}
