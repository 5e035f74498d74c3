/*
 * Supplies MyWordsFeatureRequestImpl instances through Dagger's Factory contract, holding four
 * providers: the router, user info, the profile feature API and the statistic feature API. get
 * resolves them in that order and forwards them to newInstance, which is where the target
 * constructor is called.
 */
package velbeno.words.domain.mediator;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.profilecore.CoreProfileFeatureApi;
import velbeno.words.profilecore.domain.UserMobileProfileInfoUseCase;
import velbeno.words.userstatistic.UserStatisticFeatureApi;

public final class MyWordsFeatureRequestImpl_Factory implements Factory<MyWordsFeatureRequestImpl> {
  private final Provider<MvpRouter> routerProvider;

  private final Provider<UserMobileProfileInfoUseCase> userInfoProvider;

  private final Provider<CoreProfileFeatureApi> profileFeatureApiProvider;

  private final Provider<UserStatisticFeatureApi> statisticFeatureApiProvider;

  public MyWordsFeatureRequestImpl_Factory(Provider<MvpRouter> routerProvider,
      Provider<UserMobileProfileInfoUseCase> userInfoProvider,
      Provider<CoreProfileFeatureApi> profileFeatureApiProvider,
      Provider<UserStatisticFeatureApi> statisticFeatureApiProvider) {
    this.routerProvider = routerProvider;
    this.userInfoProvider = userInfoProvider;
    this.profileFeatureApiProvider = profileFeatureApiProvider;
    this.statisticFeatureApiProvider = statisticFeatureApiProvider;
  }

  @Override
  public MyWordsFeatureRequestImpl get() {
    // A fresh target is built on every call and no result is kept, so repeated calls return
    // distinct objects that each hold whatever the providers returned at that moment.
    return newInstance(routerProvider.get(), userInfoProvider.get(), profileFeatureApiProvider.get(), statisticFeatureApiProvider.get());
  }

  /**
   * Does the same as the constructor and adds no checks or caching beyond calling it.
   */
  public static MyWordsFeatureRequestImpl_Factory create(Provider<MvpRouter> routerProvider,
      Provider<UserMobileProfileInfoUseCase> userInfoProvider,
      Provider<CoreProfileFeatureApi> profileFeatureApiProvider,
      Provider<UserStatisticFeatureApi> statisticFeatureApiProvider) {
    return new MyWordsFeatureRequestImpl_Factory(routerProvider, userInfoProvider, profileFeatureApiProvider, statisticFeatureApiProvider);
  }

  public static MyWordsFeatureRequestImpl newInstance(MvpRouter router,
      UserMobileProfileInfoUseCase userInfo, CoreProfileFeatureApi profileFeatureApi,
      UserStatisticFeatureApi statisticFeatureApi) {
    return new MyWordsFeatureRequestImpl(router, userInfo, profileFeatureApi, statisticFeatureApi);
  }
}
