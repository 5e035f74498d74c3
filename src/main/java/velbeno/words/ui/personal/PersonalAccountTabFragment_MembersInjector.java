/*
 * Injects dependencies into a PersonalAccountTabFragment that already exists. The presenter goes
 * in as its Provider through the Moxy base injector. The adapter, the profile feature API and the
 * lead generation feature API are each resolved once per injectMembers call and written straight
 * into the fragment's fields.
 */
package velbeno.words.ui.personal;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.leadgeneration.LeadGenerationFeatureApi;
import velbeno.words.profilestudent.ProfileFeatureApi;

public final class PersonalAccountTabFragment_MembersInjector implements MembersInjector<PersonalAccountTabFragment> {
  private final Provider<PersonalAccountTabPresenter> presenterProvider;

  private final Provider<AccountUnwidgetAdapter> adapterProvider;

  private final Provider<ProfileFeatureApi> profileFeatureApiProvider;

  private final Provider<LeadGenerationFeatureApi> leadGenerationFeatureApiProvider;

  public PersonalAccountTabFragment_MembersInjector(
      Provider<PersonalAccountTabPresenter> presenterProvider,
      Provider<AccountUnwidgetAdapter> adapterProvider,
      Provider<ProfileFeatureApi> profileFeatureApiProvider,
      Provider<LeadGenerationFeatureApi> leadGenerationFeatureApiProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.profileFeatureApiProvider = profileFeatureApiProvider;
    this.leadGenerationFeatureApiProvider = leadGenerationFeatureApiProvider;
  }

  public static MembersInjector<PersonalAccountTabFragment> create(
      Provider<PersonalAccountTabPresenter> presenterProvider,
      Provider<AccountUnwidgetAdapter> adapterProvider,
      Provider<ProfileFeatureApi> profileFeatureApiProvider,
      Provider<LeadGenerationFeatureApi> leadGenerationFeatureApiProvider) {
    return new PersonalAccountTabFragment_MembersInjector(presenterProvider, adapterProvider, profileFeatureApiProvider, leadGenerationFeatureApiProvider);
  }

  @Override
  public void injectMembers(PersonalAccountTabFragment instance) {
    // Presenter injection runs first, through the base-class injector, so the presenter provider
    // is in place before the fragment's own fields are set.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // Each injectMembers call takes a fresh get() from the adapter provider, so injecting the same
    // fragment twice replaces its adapter with whatever the provider returns at that point.
    injectAdapter(instance, adapterProvider.get());
    injectProfileFeatureApi(instance, profileFeatureApiProvider.get());
    injectLeadGenerationFeatureApi(instance, leadGenerationFeatureApiProvider.get());
  }

  /**
   * Like the two setters below, this assigns the field directly, so adapter must stay visible to
   * this package. These static setters can also be called on their own, for example to give a
   * fragment an adapter built by hand.
   */
  public static void injectAdapter(PersonalAccountTabFragment instance,
      AccountUnwidgetAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectProfileFeatureApi(PersonalAccountTabFragment instance,
      ProfileFeatureApi profileFeatureApi) {
    instance.profileFeatureApi = profileFeatureApi;
  }

  public static void injectLeadGenerationFeatureApi(PersonalAccountTabFragment instance,
      LeadGenerationFeatureApi leadGenerationFeatureApi) {
    instance.leadGenerationFeatureApi = leadGenerationFeatureApi;
  }
}
