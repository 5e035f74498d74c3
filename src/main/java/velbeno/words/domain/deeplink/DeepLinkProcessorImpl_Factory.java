/*
 * Builds DeepLinkProcessorImpl objects for Dagger from twelve stored providers. The constructor,
 * or create, only keeps the providers. Each get() then reads a value from eleven of them and
 * passes those, plus the auth provider itself, to newInstance, which calls the processor's
 * constructor. The providers are the only state, so get() can be called any number of times, and
 * each call builds a new processor.
 */
package velbeno.words.domain.deeplink;

import android.content.Context;

import com.velbeno.talks.TalksFeatureApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.auth.AuthFeatureApi;
import velbeno.words.auth.domain.account.VelbenoAccountManager;
import velbeno.words.core.data.BaseUrlProvider;
import velbeno.words.core.domain.StartAppInteractor;
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.leadgeneration.LeadGenerationFeatureApi;
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;

public final class DeepLinkProcessorImpl_Factory implements Factory<DeepLinkProcessorImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<VelbenoAccountManager> accountManagerProvider;

  private final Provider<StartAppInteractor> startAppInteractorProvider;

  /**
   * The field name differs from the type it carries: this provider yields a
   * SchoolProductsInfoUseCase, which get() passes into the processor's userInfoController slot.
   */
  private final Provider<SchoolProductsInfoUseCase> userInfoControllerProvider;

  private final Provider<LoginLinkFallbackHandler> linkFallbackHandlerProvider;

  private final Provider<FeatureControlProvider> featureControlProvider;

  private final Provider<LeadGenerationFeatureApi> leadGenerationFeatureApiProvider;

  private final Provider<TalksFeatureApi> talksFeatureApiProvider;

  /**
   * This provider holds a boxed Boolean, and get() unboxes it into newInstance's primitive boolean
   * parameter, so a null from this provider throws NullPointerException inside get().
   */
  private final Provider<Boolean> isRunningOnTabletProvider;

  /**
   * This is the one stored provider that get() never reads. It is handed to the processor as it
   * is, so an AuthFeatureApi is only obtained when the processor itself calls get() on it.
   */
  private final Provider<AuthFeatureApi> authFeatureApiProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  public DeepLinkProcessorImpl_Factory(Provider<Context> contextProvider,
      Provider<MvpRouter> routerProvider,
      Provider<VelbenoAccountManager> accountManagerProvider,
      Provider<StartAppInteractor> startAppInteractorProvider,
      Provider<SchoolProductsInfoUseCase> userInfoControllerProvider,
      Provider<LoginLinkFallbackHandler> linkFallbackHandlerProvider,
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<LeadGenerationFeatureApi> leadGenerationFeatureApiProvider,
      Provider<TalksFeatureApi> talksFeatureApiProvider,
      Provider<Boolean> isRunningOnTabletProvider,
      Provider<AuthFeatureApi> authFeatureApiProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    // The providers are stored without checks, so a null provider only fails at the first get().
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.startAppInteractorProvider = startAppInteractorProvider;
    this.userInfoControllerProvider = userInfoControllerProvider;
    this.linkFallbackHandlerProvider = linkFallbackHandlerProvider;
    this.featureControlProvider = featureControlProvider;
    this.leadGenerationFeatureApiProvider = leadGenerationFeatureApiProvider;
    this.talksFeatureApiProvider = talksFeatureApiProvider;
    this.isRunningOnTabletProvider = isRunningOnTabletProvider;
    this.authFeatureApiProvider = authFeatureApiProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public DeepLinkProcessorImpl get() {
    // Arguments are evaluated left to right, so the providers are queried in this order, context
    // first. Each parameter type appears only once, so swapping two arguments fails to type-check
    // instead of silently miswiring.
    return newInstance(contextProvider.get(), routerProvider.get(), accountManagerProvider.get(), startAppInteractorProvider.get(), userInfoControllerProvider.get(), linkFallbackHandlerProvider.get(), featureControlProvider.get(), leadGenerationFeatureApiProvider.get(), talksFeatureApiProvider.get(), isRunningOnTabletProvider.get(), authFeatureApiProvider, baseUrlProvider.get());
  }

  /**
   * Static entry point that gives the same result as calling the constructor with the same twelve
   * providers.
   */
  public static DeepLinkProcessorImpl_Factory create(Provider<Context> contextProvider,
      Provider<MvpRouter> routerProvider,
      Provider<VelbenoAccountManager> accountManagerProvider,
      Provider<StartAppInteractor> startAppInteractorProvider,
      Provider<SchoolProductsInfoUseCase> userInfoControllerProvider,
      Provider<LoginLinkFallbackHandler> linkFallbackHandlerProvider,
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<LeadGenerationFeatureApi> leadGenerationFeatureApiProvider,
      Provider<TalksFeatureApi> talksFeatureApiProvider,
      Provider<Boolean> isRunningOnTabletProvider,
      Provider<AuthFeatureApi> authFeatureApiProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    return new DeepLinkProcessorImpl_Factory(contextProvider, routerProvider, accountManagerProvider, startAppInteractorProvider, userInfoControllerProvider, linkFallbackHandlerProvider, featureControlProvider, leadGenerationFeatureApiProvider, talksFeatureApiProvider, isRunningOnTabletProvider, authFeatureApiProvider, baseUrlProvider);
  }

  /**
   * Builds the processor straight from ready values, bypassing the providers. Its parameters
   * follow the processor constructor's order, and it takes authFeatureApiProvider still as a
   * Provider.
   */
  public static DeepLinkProcessorImpl newInstance(Context context, MvpRouter router,
      VelbenoAccountManager accountManager, StartAppInteractor startAppInteractor,
      SchoolProductsInfoUseCase userInfoController, LoginLinkFallbackHandler linkFallbackHandler,
      FeatureControlProvider featureControlProvider,
      LeadGenerationFeatureApi leadGenerationFeatureApi, TalksFeatureApi talksFeatureApi,
      boolean isRunningOnTablet, Provider<AuthFeatureApi> authFeatureApiProvider,
      BaseUrlProvider baseUrlProvider) {
    return new DeepLinkProcessorImpl(context, router, accountManager, startAppInteractor, userInfoController, linkFallbackHandler, featureControlProvider, leadGenerationFeatureApi, talksFeatureApi, isRunningOnTablet, authFeatureApiProvider, baseUrlProvider);
  }
}
