/*
 * Builds FirstLessonFlowPresenter in two steps: the constructor receives the ProductType and the
 * Cicerone, and the MvpRouter is written afterwards through the base presenter's injector. The
 * providers are read on every get() call, so each call makes a new presenter.
 */
package velbeno.words.leadgeneration.ui.firstlesson.flow;

import com.github.terrakok.cicerone.Cicerone;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.leadgeneration.ui.products.ProductType;

public final class FirstLessonFlowPresenter_Factory implements Factory<FirstLessonFlowPresenter> {
  private final Provider<ProductType> productTypeProvider;

  private final Provider<Cicerone<MvpRouter>> ciceroneProvider;

  private final Provider<MvpRouter> routerProvider;

  public FirstLessonFlowPresenter_Factory(Provider<ProductType> productTypeProvider,
      Provider<Cicerone<MvpRouter>> ciceroneProvider, Provider<MvpRouter> routerProvider) {
    this.productTypeProvider = productTypeProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public FirstLessonFlowPresenter get() {
    // Both constructor arguments are resolved before construction; a failure in either provider
    // aborts get() before any presenter exists.
    FirstLessonFlowPresenter instance = newInstance(productTypeProvider.get(), ciceroneProvider.get());
    // The router is assigned only after the constructor has returned, so constructor code that
    // reads the router field would still see it unset.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static FirstLessonFlowPresenter_Factory create(
      Provider<ProductType> productTypeProvider, Provider<Cicerone<MvpRouter>> ciceroneProvider,
      Provider<MvpRouter> routerProvider) {
    return new FirstLessonFlowPresenter_Factory(productTypeProvider, ciceroneProvider, routerProvider);
  }

  /**
   * Only runs the constructor; a presenter made here directly has no router until injectRouter or
   * the members injector is applied.
   */
  public static FirstLessonFlowPresenter newInstance(ProductType productType,
      Cicerone<MvpRouter> cicerone) {
    return new FirstLessonFlowPresenter(productType, cicerone);
  }
}
