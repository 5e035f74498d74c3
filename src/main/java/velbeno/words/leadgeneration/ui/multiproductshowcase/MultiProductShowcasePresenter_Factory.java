/*
 * Creates a new MultiProductShowcasePresenter on every get() call, passing in the
 * LeadGenerationAnalytics obtained from its provider. newInstance is the direct constructor call
 * for callers that already have the analytics object.
 */
package velbeno.words.leadgeneration.ui.multiproductshowcase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.leadgeneration.util.analytics.LeadGenerationAnalytics;

public final class MultiProductShowcasePresenter_Factory implements Factory<MultiProductShowcasePresenter> {
  private final Provider<LeadGenerationAnalytics> analyticsProvider;

  public MultiProductShowcasePresenter_Factory(Provider<LeadGenerationAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MultiProductShowcasePresenter get() {
    // The analytics object is resolved when the presenter is built rather than stored in the
    // factory, so each presenter receives whatever the provider returns at that moment.
    return newInstance(analyticsProvider.get());
  }

  public static MultiProductShowcasePresenter_Factory create(
      Provider<LeadGenerationAnalytics> analyticsProvider) {
    return new MultiProductShowcasePresenter_Factory(analyticsProvider);
  }

  public static MultiProductShowcasePresenter newInstance(LeadGenerationAnalytics analytics) {
    return new MultiProductShowcasePresenter(analytics);
  }
}
