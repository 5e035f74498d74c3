/*
 * Sets the router field inherited from the base presenter on an existing FirstLessonFlowPresenter,
 * using the same base-class setter that the factory applies after construction.
 */
package velbeno.words.leadgeneration.ui.firstlesson.flow;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class FirstLessonFlowPresenter_MembersInjector implements MembersInjector<FirstLessonFlowPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public FirstLessonFlowPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FirstLessonFlowPresenter> create(
      Provider<MvpRouter> routerProvider) {
    return new FirstLessonFlowPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(FirstLessonFlowPresenter instance) {
    // Takes a router from the provider on each call, so injecting the same presenter twice may
    // replace its router with another instance.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
