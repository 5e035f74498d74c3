/*
 * Creates MyWordsNewWidgetPresenter by passing the router straight into its constructor. Unlike
 * the other presenter factories here, no member injection step follows, so get is just newInstance
 * with a router freshly taken from the provider.
 */
package velbeno.words.mywords.ui.mywords;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;

public final class MyWordsNewWidgetPresenter_Factory
    implements Factory<MyWordsNewWidgetPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public MyWordsNewWidgetPresenter_Factory(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public MyWordsNewWidgetPresenter get() {
    return newInstance(routerProvider.get());
  }

  public static MyWordsNewWidgetPresenter_Factory create(Provider<MvpRouter> routerProvider) {
    return new MyWordsNewWidgetPresenter_Factory(routerProvider);
  }

  public static MyWordsNewWidgetPresenter newInstance(MvpRouter router) {
    return new MyWordsNewWidgetPresenter(router);
  }
}
