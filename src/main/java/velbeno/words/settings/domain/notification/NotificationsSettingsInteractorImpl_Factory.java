/*
 * Builds NotificationsSettingsInteractorImpl for Dagger. It resolves an Android Context, the
 * settings analytics and the settings feature request from their providers and passes them to the
 * constructor in that order. get() resolves all three on every call. newInstance() accepts ready
 * instances directly, and create() only wraps the providers.
 */
package velbeno.words.settings.domain.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.settings.SettingsFeatureRequest;
import velbeno.words.settings.analytics.SettingsAnalytics;

public final class NotificationsSettingsInteractorImpl_Factory implements Factory<NotificationsSettingsInteractorImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsAnalytics> analyticsProvider;

  private final Provider<SettingsFeatureRequest> featureRequestProvider;

  public NotificationsSettingsInteractorImpl_Factory(Provider<Context> contextProvider,
      Provider<SettingsAnalytics> analyticsProvider,
      Provider<SettingsFeatureRequest> featureRequestProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public NotificationsSettingsInteractorImpl get() {
    // Providers are resolved in argument order, context first, and nothing is cached. Whether each
    // get() receives fresh dependencies therefore depends on the scoping of the providers.
    return newInstance(contextProvider.get(), analyticsProvider.get(), featureRequestProvider.get());
  }

  public static NotificationsSettingsInteractorImpl_Factory create(Provider<Context> contextProvider,
      Provider<SettingsAnalytics> analyticsProvider,
      Provider<SettingsFeatureRequest> featureRequestProvider) {
    return new NotificationsSettingsInteractorImpl_Factory(contextProvider, analyticsProvider, featureRequestProvider);
  }

  public static NotificationsSettingsInteractorImpl newInstance(Context context,
      SettingsAnalytics analytics, SettingsFeatureRequest featureRequest) {
    return new NotificationsSettingsInteractorImpl(context, analytics, featureRequest);
  }
}
