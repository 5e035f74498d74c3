/*
 * Supplies the final screen's out callback, a Function1 that takes a FinalScreenOutCmd and returns
 * Unit, by delegating to FinalScreenModule.provideOut. The module object is held directly, while
 * the router, feature request and analytics come from providers that are resolved on every get().
 */
package velbeno.words.selfstudy.ui.course.finalscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.selfstudy.SelfStudyFeatureRequest;
import velbeno.words.selfstudy.util.analytics.SelfStudyAnalytics;

public final class FinalScreenModule_ProvideOutFactory implements Factory<Function1<FinalScreenOutCmd, Unit>> {
  private final FinalScreenModule module;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<SelfStudyFeatureRequest> featureRequestProvider;

  private final Provider<SelfStudyAnalytics> analyticsProvider;

  public FinalScreenModule_ProvideOutFactory(FinalScreenModule module,
      Provider<MvpRouter> routerProvider, Provider<SelfStudyFeatureRequest> featureRequestProvider,
      Provider<SelfStudyAnalytics> analyticsProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call invokes provideOut again with freshly resolved arguments; no callback is cached
   * here.
   */
  @Override
  public Function1<FinalScreenOutCmd, Unit> get() {
    return provideOut(module, routerProvider.get(), featureRequestProvider.get(), analyticsProvider.get());
  }

  public static FinalScreenModule_ProvideOutFactory create(FinalScreenModule module,
      Provider<MvpRouter> routerProvider, Provider<SelfStudyFeatureRequest> featureRequestProvider,
      Provider<SelfStudyAnalytics> analyticsProvider) {
    return new FinalScreenModule_ProvideOutFactory(module, routerProvider, featureRequestProvider, analyticsProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so users of
   * this binding never receive a null callback.
   */
  public static Function1<FinalScreenOutCmd, Unit> provideOut(FinalScreenModule instance,
      MvpRouter router, SelfStudyFeatureRequest featureRequest, SelfStudyAnalytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideOut(router, featureRequest, analytics));
  }
}
