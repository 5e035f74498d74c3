/*
 * Sets the router on a PersonalManagerPresenter that already exists, through the base presenter's
 * injector. The router is the only member it injects.
 */
package velbeno.words.profilestudent.ui.multiproduct.manager;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class PersonalManagerPresenter_MembersInjector
    implements MembersInjector<PersonalManagerPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public PersonalManagerPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PersonalManagerPresenter> create(
      Provider<MvpRouter> routerProvider) {
    return new PersonalManagerPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(PersonalManagerPresenter instance) {
    // The router provider is queried again on each call, rather than once when the injector is
    // made.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
