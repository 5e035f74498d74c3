/*
 * Supplies an MvpRouter taken from a LocalCiceroneManager rather than built directly. get()
 * resolves the manager, the type LocalRouterPaymentInLessonModule_RouterContainerFactory supplies,
 * and the module's provideLocalRouter method returns a router from it. Code receiving this router
 * navigates through whatever that manager holds.
 */
package velbeno.words.schoolpayment.di.module.flow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.schoolpayment.util.LocalCiceroneManager;

public final class LocalRouterPaymentInLessonModule_ProvideLocalRouterFactory implements Factory<MvpRouter> {
  private final LocalRouterPaymentInLessonModule module;

  private final Provider<LocalCiceroneManager> localRouterProvider;

  public LocalRouterPaymentInLessonModule_ProvideLocalRouterFactory(
      LocalRouterPaymentInLessonModule module,
      Provider<LocalCiceroneManager> localRouterProvider) {
    this.module = module;
    this.localRouterProvider = localRouterProvider;
  }

  @Override
  public MvpRouter get() {
    // The manager is fetched on each call, so callers see one shared manager only if its binding
    // is scoped.
    return provideLocalRouter(module, localRouterProvider.get());
  }

  public static LocalRouterPaymentInLessonModule_ProvideLocalRouterFactory create(
      LocalRouterPaymentInLessonModule module,
      Provider<LocalCiceroneManager> localRouterProvider) {
    return new LocalRouterPaymentInLessonModule_ProvideLocalRouterFactory(module, localRouterProvider);
  }

  public static MvpRouter provideLocalRouter(LocalRouterPaymentInLessonModule instance,
      LocalCiceroneManager localRouter) {
    // A null router from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRouter(localRouter));
  }
}
