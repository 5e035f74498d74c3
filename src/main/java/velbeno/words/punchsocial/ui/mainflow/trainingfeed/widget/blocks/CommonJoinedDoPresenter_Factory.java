/*
 * Builds CommonJoinedDoPresenter instances. get resolves the list of widget producers, passes it
 * to the constructor through newInstance, and then sets the router through the base presenter
 * injector.
 */
package velbeno.words.punchsocial.ui.mainflow.trainingfeed.widget.blocks;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.ui.unwidget.UnwidgetProducer;

public final class CommonJoinedDoPresenter_Factory implements Factory<CommonJoinedDoPresenter> {
  /**
   * The whole producer list arrives as one value, and the wildcard lets a list of any
   * UnwidgetProducer subtype be bound here.
   */
  private final Provider<List<? extends UnwidgetProducer>> producersProvider;

  private final Provider<MvpRouter> routerProvider;

  public CommonJoinedDoPresenter_Factory(
      Provider<List<? extends UnwidgetProducer>> producersProvider,
      Provider<MvpRouter> routerProvider) {
    this.producersProvider = producersProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CommonJoinedDoPresenter get() {
    CommonJoinedDoPresenter instance = newInstance(producersProvider.get());
    // The router is set only after the constructor returns, so code in the constructor cannot use
    // it; instances built through newInstance alone have no router.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static CommonJoinedDoPresenter_Factory create(
      Provider<List<? extends UnwidgetProducer>> producersProvider,
      Provider<MvpRouter> routerProvider) {
    return new CommonJoinedDoPresenter_Factory(producersProvider, routerProvider);
  }

  public static CommonJoinedDoPresenter newInstance(List<? extends UnwidgetProducer> producers) {
    return new CommonJoinedDoPresenter(producers);
  }
}
