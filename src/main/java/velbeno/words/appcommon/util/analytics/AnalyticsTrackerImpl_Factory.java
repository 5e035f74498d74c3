/*
 * Supplies AnalyticsTrackerImpl with a Context, the feature request object,
 * AppCommonUserPreferences and AppMainData. create stores the four providers, and get builds one
 * tracker per call through newInstance. Three providers are resolved at construction. The feature
 * request provider is passed through unresolved, so the tracker decides when, and how often, to
 * ask for that object.
 */
package velbeno.words.appcommon.util.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.appcommon.AppCommonFeatureRequest;
import velbeno.words.appcommon.data.preferences.AppCommonUserPreferences;
import velbeno.words.core.data.model.AppMainData;

public final class AnalyticsTrackerImpl_Factory implements Factory<AnalyticsTrackerImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Held like the other providers but never resolved by this factory; only the tracker calls get
   * on it.
   */
  private final Provider<AppCommonFeatureRequest> appCommonFeatureRequestProvider;

  private final Provider<AppCommonUserPreferences> userPreferencesProvider;

  private final Provider<AppMainData> appMainDataProvider;

  public AnalyticsTrackerImpl_Factory(Provider<Context> contextProvider,
      Provider<AppCommonFeatureRequest> appCommonFeatureRequestProvider,
      Provider<AppCommonUserPreferences> userPreferencesProvider,
      Provider<AppMainData> appMainDataProvider) {
    this.contextProvider = contextProvider;
    this.appCommonFeatureRequestProvider = appCommonFeatureRequestProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appMainDataProvider = appMainDataProvider;
  }

  @Override
  public AnalyticsTrackerImpl get() {
    // Passing the provider itself, not its value, defers creating the feature request until the
    // tracker needs it.
    return newInstance(contextProvider.get(), appCommonFeatureRequestProvider, userPreferencesProvider.get(), appMainDataProvider.get());
  }

  public static AnalyticsTrackerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppCommonFeatureRequest> appCommonFeatureRequestProvider,
      Provider<AppCommonUserPreferences> userPreferencesProvider,
      Provider<AppMainData> appMainDataProvider) {
    return new AnalyticsTrackerImpl_Factory(contextProvider, appCommonFeatureRequestProvider, userPreferencesProvider, appMainDataProvider);
  }

  /**
   * newInstance takes a Provider for the feature request, so direct callers must wrap a value in a
   * Provider as well.
   */
  public static AnalyticsTrackerImpl newInstance(Context contextProvider,
      Provider<AppCommonFeatureRequest> appCommonFeatureRequestProvider,
      AppCommonUserPreferences userPreferencesProvider, AppMainData appMainDataProvider) {
    return new AnalyticsTrackerImpl(contextProvider, appCommonFeatureRequestProvider, userPreferencesProvider, appMainDataProvider);
  }
}
