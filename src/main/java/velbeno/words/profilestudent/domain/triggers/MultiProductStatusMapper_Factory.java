/*
 * Builds MultiProductStatusMapper objects for Dagger by pairing a StatusFormatter with a
 * ProfileStudentFeatureRequest. Callers set up the two providers through create or the
 * constructor. Each get() call asks both providers once, in that order, and passes the results to
 * newInstance, which calls the mapper constructor directly.
 */
package velbeno.words.profilestudent.domain.triggers;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.ProfileStudentFeatureRequest;
import velbeno.words.profilestudent.domain.triggers.formatter.StatusFormatter;

public final class MultiProductStatusMapper_Factory implements Factory<MultiProductStatusMapper> {
  private final Provider<StatusFormatter> formatterProvider;

  private final Provider<ProfileStudentFeatureRequest> featureRequestProvider;

  public MultiProductStatusMapper_Factory(Provider<StatusFormatter> formatterProvider,
      Provider<ProfileStudentFeatureRequest> featureRequestProvider) {
    this.formatterProvider = formatterProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public MultiProductStatusMapper get() {
    // Provider values are fetched when get() runs, not when the factory is built, so each call
    // sees whatever the providers hand out at that moment.
    return newInstance(formatterProvider.get(), featureRequestProvider.get());
  }

  public static MultiProductStatusMapper_Factory create(
      Provider<StatusFormatter> formatterProvider,
      Provider<ProfileStudentFeatureRequest> featureRequestProvider) {
    return new MultiProductStatusMapper_Factory(formatterProvider, featureRequestProvider);
  }

  public static MultiProductStatusMapper newInstance(StatusFormatter formatter,
      ProfileStudentFeatureRequest featureRequest) {
    return new MultiProductStatusMapper(formatter, featureRequest);
  }
}
