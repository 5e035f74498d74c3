/*
 * Sets only the router field inherited from the base presenter on an existing
 * KidFirstLessonPresenter; the constructor dependencies are not touched.
 */
package velbeno.words.leadgeneration.ui.firstlesson.kid;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class KidFirstLessonPresenter_MembersInjector implements MembersInjector<KidFirstLessonPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public KidFirstLessonPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<KidFirstLessonPresenter> create(
      Provider<MvpRouter> routerProvider) {
    return new KidFirstLessonPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(KidFirstLessonPresenter instance) {
    // Fetches a router on each call, so repeated injection may overwrite the field with a
    // different instance.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
