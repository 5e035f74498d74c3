/*
 * Builds StudentTabFactory objects for Dagger: get() pulls a Context and a FeatureControlProvider
 * from the two stored providers and passes them to newInstance, which calls the constructor
 * directly.
 */
package velbeno.words.ui.main.flow;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;

public final class StudentTabFactory_Factory implements Factory<StudentTabFactory> {
  /**
   * Read on every get(), so the factory itself keeps no Context between calls.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FeatureControlProvider> featureControlProvider;

  public StudentTabFactory_Factory(Provider<Context> contextProvider,
      Provider<FeatureControlProvider> featureControlProvider) {
    this.contextProvider = contextProvider;
    this.featureControlProvider = featureControlProvider;
  }

  @Override
  public StudentTabFactory get() {
    return newInstance(contextProvider.get(), featureControlProvider.get());
  }

  public static StudentTabFactory_Factory create(Provider<Context> contextProvider,
      Provider<FeatureControlProvider> featureControlProvider) {
    return new StudentTabFactory_Factory(contextProvider, featureControlProvider);
  }

  /**
   * Skips the providers, so callers that already hold both arguments can build a StudentTabFactory
   * directly, with the same argument order as the constructor.
   */
  public static StudentTabFactory newInstance(Context context,
      FeatureControlProvider featureControlProvider) {
    return new StudentTabFactory(context, featureControlProvider);
  }
}
