/*
 * Sets the router on an existing HomeworkShowcasePresenter by resolving routerProvider and passing
 * the result to the base presenter's injectRouter, the same call the showcase presenter factory
 * makes right after construction.
 */
package velbeno.words.homework.ui.showcase;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class HomeworkShowcasePresenter_MembersInjector implements MembersInjector<HomeworkShowcasePresenter> {
  private final Provider<MvpRouter> routerProvider;

  public HomeworkShowcasePresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<HomeworkShowcasePresenter> create(
      Provider<MvpRouter> routerProvider) {
    return new HomeworkShowcasePresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(HomeworkShowcasePresenter instance) {
    // The router is resolved here, at injection time, once per injectMembers call.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
