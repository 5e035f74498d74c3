/*
 * Builds a TrialActionPresenterDelegate for Dagger, passing a ProfileStudentFeatureRequest and an
 * MvpRouter to its constructor. Unlike the paused-studying delegate, both dependencies arrive at
 * construction, so the delegate can use them in its constructor. create wraps the two providers,
 * and each get resolves them and calls newInstance.
 */
package velbeno.words.profilestudent.ui.multiproduct.action.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.profilestudent.ProfileStudentFeatureRequest;

public final class TrialActionPresenterDelegate_Factory implements Factory<TrialActionPresenterDelegate> {
  private final Provider<ProfileStudentFeatureRequest> featureRequestProvider;

  private final Provider<MvpRouter> routerProvider;

  public TrialActionPresenterDelegate_Factory(
      Provider<ProfileStudentFeatureRequest> featureRequestProvider,
      Provider<MvpRouter> routerProvider) {
    this.featureRequestProvider = featureRequestProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TrialActionPresenterDelegate get() {
    // The feature request is resolved before the router; if either provider throws, no delegate is
    // built.
    return newInstance(featureRequestProvider.get(), routerProvider.get());
  }

  public static TrialActionPresenterDelegate_Factory create(
      Provider<ProfileStudentFeatureRequest> featureRequestProvider,
      Provider<MvpRouter> routerProvider) {
    return new TrialActionPresenterDelegate_Factory(featureRequestProvider, routerProvider);
  }

  /**
   * Direct path for callers holding both values; the argument order is feature request first, then
   * router, matching the constructor.
   */
  public static TrialActionPresenterDelegate newInstance(
      ProfileStudentFeatureRequest featureRequest, MvpRouter router) {
    return new TrialActionPresenterDelegate(featureRequest, router);
  }
}
