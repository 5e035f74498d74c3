/*
 * Creates HomeworkPreferencesImpl objects by passing the Context from contextProvider to the
 * constructor; get reads the provider on each call and delegates to newInstance, which also
 * accepts any Context directly.
 */
package velbeno.words.homework.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkPreferencesImpl_Factory implements Factory<HomeworkPreferencesImpl> {
  private final Provider<Context> contextProvider;

  /**
   * A provider is stored, not a Context, so the Context is fetched only when get runs.
   */
  public HomeworkPreferencesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeworkPreferencesImpl get() {
    return newInstance(contextProvider.get());
  }

  public static HomeworkPreferencesImpl_Factory create(Provider<Context> contextProvider) {
    return new HomeworkPreferencesImpl_Factory(contextProvider);
  }

  public static HomeworkPreferencesImpl newInstance(Context context) {
    return new HomeworkPreferencesImpl(context);
  }
}
