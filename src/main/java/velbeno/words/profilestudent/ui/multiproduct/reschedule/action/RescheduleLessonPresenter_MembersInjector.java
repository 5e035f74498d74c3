/*
 * Sets the MvpRouter on an already constructed RescheduleLessonPresenter by resolving the router
 * provider and handing the result to the base-presenter injector. This is the same step
 * RescheduleLessonPresenter_Factory performs after construction. Each injectMembers call resolves
 * the provider anew.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.action;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class RescheduleLessonPresenter_MembersInjector
    implements MembersInjector<RescheduleLessonPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public RescheduleLessonPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<RescheduleLessonPresenter> create(
      Provider<MvpRouter> routerProvider) {
    return new RescheduleLessonPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(RescheduleLessonPresenter instance) {
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
