/*
 * Dagger injector that sets only the router on an existing FSJoinLessonPresenter, calling
 * routerProvider.get() on each injectMembers call. It leaves the constructor arguments used by
 * FSJoinLessonPresenter_Factory untouched, so it fits instances built another way, such as through
 * newInstance.
 */
package velbeno.words.lessonlauncher.ui.lesson;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class FSJoinLessonPresenter_MembersInjector
    implements MembersInjector<FSJoinLessonPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public FSJoinLessonPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FSJoinLessonPresenter> create(Provider<MvpRouter> routerProvider) {
    return new FSJoinLessonPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(FSJoinLessonPresenter instance) {
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
