/*
 * Supplies the LocalCiceroneManager from the module's routerContainer method, which takes no
 * inputs. LocalRouterPaymentInLessonModule_ProvideLocalRouterFactory and
 * PreSelectedPriceModule_ProvidePaymentFlowControllerFactory both consume this type.
 */
package velbeno.words.schoolpayment.di.module.flow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import velbeno.words.schoolpayment.util.LocalCiceroneManager;

public final class LocalRouterPaymentInLessonModule_RouterContainerFactory implements Factory<LocalCiceroneManager> {
  private final LocalRouterPaymentInLessonModule module;

  public LocalRouterPaymentInLessonModule_RouterContainerFactory(
      LocalRouterPaymentInLessonModule module) {
    this.module = module;
  }

  @Override
  public LocalCiceroneManager get() {
    // This factory caches nothing: each call runs the module method again, so sharing one manager
    // across consumers depends on scoping.
    return routerContainer(module);
  }

  public static LocalRouterPaymentInLessonModule_RouterContainerFactory create(
      LocalRouterPaymentInLessonModule module) {
    return new LocalRouterPaymentInLessonModule_RouterContainerFactory(module);
  }

  public static LocalCiceroneManager routerContainer(LocalRouterPaymentInLessonModule instance) {
    // A null manager is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.routerContainer());
  }
}
