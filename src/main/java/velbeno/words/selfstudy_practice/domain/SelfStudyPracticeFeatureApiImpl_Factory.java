/*
 * Creates SelfStudyPracticeFeatureApiImpl instances, handing each one the Provider of
 * SelfStudyPracticeUnwidget itself instead of a resolved unwidget.
 */
package velbeno.words.selfstudy_practice.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy_practice.ui.unwidget.SelfStudyPracticeUnwidget;

public final class SelfStudyPracticeFeatureApiImpl_Factory implements Factory<SelfStudyPracticeFeatureApiImpl> {
  private final Provider<SelfStudyPracticeUnwidget> practiceProvider;

  public SelfStudyPracticeFeatureApiImpl_Factory(
      Provider<SelfStudyPracticeUnwidget> practiceProvider) {
    this.practiceProvider = practiceProvider;
  }

  @Override
  public SelfStudyPracticeFeatureApiImpl get() {
    // Unlike the other factories, get passes practiceProvider unresolved. Building the feature API
    // therefore creates no SelfStudyPracticeUnwidget, and the impl decides when and how often to
    // call get on the provider.
    return newInstance(practiceProvider);
  }

  public static SelfStudyPracticeFeatureApiImpl_Factory create(
      Provider<SelfStudyPracticeUnwidget> practiceProvider) {
    return new SelfStudyPracticeFeatureApiImpl_Factory(practiceProvider);
  }

  /** Proxies {@link SelfStudyPracticeFeatureApiImpl#SelfStudyPracticeFeatureApiImpl(Provider)}. */
  public static SelfStudyPracticeFeatureApiImpl newInstance(
      Provider<SelfStudyPracticeUnwidget> practiceProvider) {
    return new SelfStudyPracticeFeatureApiImpl(practiceProvider);
  }
}
