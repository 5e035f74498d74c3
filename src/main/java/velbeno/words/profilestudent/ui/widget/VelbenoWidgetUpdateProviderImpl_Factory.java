/*
 * Builds VelbenoWidgetUpdateProviderImpl objects from a Context and a source of
 * PendingUpdateProvider. Each get() call creates a new instance. create only wraps the two
 * Providers, and newInstance runs the constructor directly, taking the Provider rather than a
 * resolved PendingUpdateProvider.
 */
package velbeno.words.profilestudent.ui.widget;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.widget.PendingUpdateProvider;

public final class VelbenoWidgetUpdateProviderImpl_Factory implements Factory<VelbenoWidgetUpdateProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PendingUpdateProvider> updateProvider;

  public VelbenoWidgetUpdateProviderImpl_Factory(Provider<Context> contextProvider, Provider<PendingUpdateProvider> updateProvider) {
    this.contextProvider = contextProvider;
    this.updateProvider = updateProvider;
  }

  @Override
  public VelbenoWidgetUpdateProviderImpl get() {
    // The Provider itself is passed on, not its value, so PendingUpdateProvider is resolved only
    // when VelbenoWidgetUpdateProviderImpl calls get(), while the Context is resolved now.
    return newInstance(contextProvider.get(), updateProvider);
  }

  public static VelbenoWidgetUpdateProviderImpl_Factory create(Provider<Context> contextProvider, Provider<PendingUpdateProvider> updateProvider) {
    return new VelbenoWidgetUpdateProviderImpl_Factory(contextProvider, updateProvider);
  }

  public static VelbenoWidgetUpdateProviderImpl newInstance(Context context, Provider<PendingUpdateProvider> updateProvider) {
    // Callers of newInstance must supply a Provider, not a PendingUpdateProvider object; the
    // constructor receives it exactly as passed.
    return new VelbenoWidgetUpdateProviderImpl(context, updateProvider);
  }
}
