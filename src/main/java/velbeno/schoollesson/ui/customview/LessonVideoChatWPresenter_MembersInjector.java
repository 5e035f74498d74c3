/*
 * Sets the router on an already constructed LessonVideoChatWPresenter. It asks the router provider
 * for a value on each injectMembers call and hands it to the base presenter's injector.
 */
package velbeno.schoollesson.ui.customview;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class LessonVideoChatWPresenter_MembersInjector
    implements MembersInjector<LessonVideoChatWPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public LessonVideoChatWPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<LessonVideoChatWPresenter> create(
      Provider<MvpRouter> routerProvider) {
    return new LessonVideoChatWPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(LessonVideoChatWPresenter instance) {
    // The router is the only member injected. Constructor dependencies are outside this class.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
