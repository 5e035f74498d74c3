/*
 * Fills the router field that an existing MyWordsWidgetPresenter inherits from its Moxy base
 * presenter. injectMembers reads routerProvider on each call, so whether the router is fresh or
 * shared depends on that provider's scope.
 */
package velbeno.words.mywords.ui.catalog.catalogwidget;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class MyWordsWidgetPresenter_MembersInjector implements MembersInjector<MyWordsWidgetPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public MyWordsWidgetPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MyWordsWidgetPresenter> create(Provider<MvpRouter> routerProvider) {
    return new MyWordsWidgetPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(MyWordsWidgetPresenter instance) {
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
