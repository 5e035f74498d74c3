/*
 * Creates PersonalManagerPresenter objects. The feature request from one provider goes into the
 * constructor, then the router from a second provider is set through the base presenter's member
 * injector. Both providers are resolved on every get().
 */
package velbeno.words.profilestudent.ui.multiproduct.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.profilestudent.ProfileStudentFeatureRequest;

public final class PersonalManagerPresenter_Factory implements Factory<PersonalManagerPresenter> {
  private final Provider<ProfileStudentFeatureRequest> featureRequestProvider;

  private final Provider<MvpRouter> routerProvider;

  public PersonalManagerPresenter_Factory(
      Provider<ProfileStudentFeatureRequest> featureRequestProvider,
      Provider<MvpRouter> routerProvider) {
    this.featureRequestProvider = featureRequestProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PersonalManagerPresenter get() {
    // The presenter is constructed before the router is set, so the router is not yet set by this
    // factory while the constructor runs.
    PersonalManagerPresenter instance = newInstance(featureRequestProvider.get());
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static PersonalManagerPresenter_Factory create(
      Provider<ProfileStudentFeatureRequest> featureRequestProvider,
      Provider<MvpRouter> routerProvider) {
    return new PersonalManagerPresenter_Factory(featureRequestProvider, routerProvider);
  }

  /**
   * newInstance only constructs the presenter. A caller using it directly must set the router
   * itself, for example through PersonalManagerPresenter_MembersInjector.
   */
  public static PersonalManagerPresenter newInstance(ProfileStudentFeatureRequest featureRequest) {
    return new PersonalManagerPresenter(featureRequest);
  }
}
