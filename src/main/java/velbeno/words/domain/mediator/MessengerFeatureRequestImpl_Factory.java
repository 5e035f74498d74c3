/*
 * Builds MessengerFeatureRequestImpl objects for Dagger from six Provider fields that the factory
 * holds for its whole lifetime. The constructor or create only stores the providers. Each get call
 * resolves all six in constructor-parameter order and passes the results to newInstance, which
 * calls the target constructor. newInstance can also be called directly with already-resolved
 * values, skipping the providers. Nothing is cached here, so every get yields a new
 * MessengerFeatureRequestImpl, and whether its dependencies are shared depends only on what each
 * Provider returns.
 */
package velbeno.words.domain.mediator;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.profilecore.domain.UserMobileProfileInfoUseCase;
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;
import velbeno.words.words_domain.data.network.DictionaryApi;

public final class MessengerFeatureRequestImpl_Factory implements Factory<MessengerFeatureRequestImpl> {
  /**
   * The providers stay unresolved, so no dependency is fetched until get runs. None is
   * null-checked, so a null provider fails only at get time, with a NullPointerException.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<DictionaryApi> myWordsApiProvider;

  private final Provider<UserMobileProfileInfoUseCase> userInfoProvider;

  private final Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider;

  private final Provider<FeatureControlProvider> featureControlProvider;

  public MessengerFeatureRequestImpl_Factory(Provider<Context> contextProvider,
      Provider<MvpRouter> routerProvider,
      Provider<DictionaryApi> myWordsApiProvider,
      Provider<UserMobileProfileInfoUseCase> userInfoProvider,
      Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider,
      Provider<FeatureControlProvider> featureControlProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.myWordsApiProvider = myWordsApiProvider;
    this.userInfoProvider = userInfoProvider;
    this.schoolProductsInfoProvider = schoolProductsInfoProvider;
    this.featureControlProvider = featureControlProvider;
  }

  @Override
  public MessengerFeatureRequestImpl get() {
    // Java evaluates the arguments left to right, so the context is fetched first and
    // featureControl last. If any provider throws, the later ones are never called and no instance
    // is built.
    return newInstance(contextProvider.get(), routerProvider.get(), myWordsApiProvider.get(), userInfoProvider.get(), schoolProductsInfoProvider.get(), featureControlProvider.get());
  }

  public static MessengerFeatureRequestImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<MvpRouter> routerProvider,
      Provider<DictionaryApi> myWordsApiProvider,
      Provider<UserMobileProfileInfoUseCase> userInfoProvider,
      Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider,
      Provider<FeatureControlProvider> featureControlProvider) {
    return new MessengerFeatureRequestImpl_Factory(contextProvider, routerProvider, myWordsApiProvider, userInfoProvider, schoolProductsInfoProvider, featureControlProvider);
  }

  public static MessengerFeatureRequestImpl newInstance(Context context, MvpRouter router,
      DictionaryApi myWordsApi, UserMobileProfileInfoUseCase userInfo,
      SchoolProductsInfoUseCase schoolProductsInfo, FeatureControlProvider featureControl) {
    return new MessengerFeatureRequestImpl(context, router, myWordsApi, userInfo, schoolProductsInfo, featureControl);
  }
}
