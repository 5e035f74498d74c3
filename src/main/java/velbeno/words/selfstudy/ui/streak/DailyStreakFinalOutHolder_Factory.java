/*
 * Supplies DailyStreakFinalOutHolder instances to Dagger. get() pulls a SelfStudyFeatureRequest
 * from the stored provider and passes it to newInstance, which only calls the constructor. The
 * static create and newInstance let callers build the factory, or a holder, without going through
 * get().
 */
package velbeno.words.selfstudy.ui.streak;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy.SelfStudyFeatureRequest;

public final class DailyStreakFinalOutHolder_Factory implements Factory<DailyStreakFinalOutHolder> {
  private final Provider<SelfStudyFeatureRequest> featureRequestProvider;

  public DailyStreakFinalOutHolder_Factory(Provider<SelfStudyFeatureRequest> featureRequestProvider) {
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public DailyStreakFinalOutHolder get() {
    // The feature request is resolved again on every call, so each holder gets whatever the
    // provider returns at that moment.
    return newInstance(featureRequestProvider.get());
  }

  public static DailyStreakFinalOutHolder_Factory create(Provider<SelfStudyFeatureRequest> featureRequestProvider) {
    return new DailyStreakFinalOutHolder_Factory(featureRequestProvider);
  }

  public static DailyStreakFinalOutHolder newInstance(SelfStudyFeatureRequest featureRequest) {
    return new DailyStreakFinalOutHolder(featureRequest);
  }
}
