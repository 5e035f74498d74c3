/*
 * Sets the router on an existing LessonVideoChatWPresenter2 for any view type V. It resolves the
 * router provider on each injectMembers call and delegates the assignment to the base presenter's
 * injector.
 */
package velbeno.schoollesson.ui.customview;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class LessonVideoChatWPresenter2_MembersInjector<
        V extends LessonVideoChatView2>
    implements MembersInjector<LessonVideoChatWPresenter2<V>> {
  private final Provider<MvpRouter> routerProvider;

  public LessonVideoChatWPresenter2_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static <V extends LessonVideoChatView2>
      MembersInjector<LessonVideoChatWPresenter2<V>> create(Provider<MvpRouter> routerProvider) {
    return new LessonVideoChatWPresenter2_MembersInjector<V>(routerProvider);
  }

  @Override
  public void injectMembers(LessonVideoChatWPresenter2<V> instance) {
    // Only the router is injected here. The constructor dependencies must already be supplied when
    // the presenter was built.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
