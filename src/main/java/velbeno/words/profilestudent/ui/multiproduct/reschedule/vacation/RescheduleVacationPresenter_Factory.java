/*
 * Builds RescheduleVacationPresenter instances for Dagger. get() constructs the presenter from a
 * feature request and then sets its router through the base presenter's injector.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.vacation;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.profilestudent.ProfileStudentFeatureRequest;

public final class RescheduleVacationPresenter_Factory implements Factory<RescheduleVacationPresenter> {
  private final Provider<ProfileStudentFeatureRequest> featureRequestProvider;

  private final Provider<MvpRouter> routerProvider;

  public RescheduleVacationPresenter_Factory(
      Provider<ProfileStudentFeatureRequest> featureRequestProvider,
      Provider<MvpRouter> routerProvider) {
    this.featureRequestProvider = featureRequestProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public RescheduleVacationPresenter get() {
    // Creates a new presenter on every call; the feature request is its only constructor argument.
    RescheduleVacationPresenter instance = newInstance(featureRequestProvider.get());
    // The router is set after construction, so it is not yet present while the constructor runs.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static RescheduleVacationPresenter_Factory create(
      Provider<ProfileStudentFeatureRequest> featureRequestProvider,
      Provider<MvpRouter> routerProvider) {
    return new RescheduleVacationPresenter_Factory(featureRequestProvider, routerProvider);
  }

  /**
   * Does not set the router, so a caller who uses this directly must inject one afterwards.
   */
  public static RescheduleVacationPresenter newInstance(
      ProfileStudentFeatureRequest featureRequest) {
    return new RescheduleVacationPresenter(featureRequest);
  }
}
