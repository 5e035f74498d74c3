/*
 * Builds PendingUpdateProviderImpl objects for dependency injection: get() takes a Context from
 * the held Provider on every call and passes it to newInstance, which runs the constructor, so
 * each get() call yields a new instance.
 */
package velbeno.words.profilestudent.ui.widget;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingUpdateProviderImpl_Factory implements Factory<PendingUpdateProviderImpl> {
  private final Provider<Context> contextProvider;

  public PendingUpdateProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PendingUpdateProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PendingUpdateProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new PendingUpdateProviderImpl_Factory(contextProvider);
  }

  public static PendingUpdateProviderImpl newInstance(Context context) {
    return new PendingUpdateProviderImpl(context);
  }
}
