/*
 * Builds LessonLauncherFeatureRequestImpl for Dagger's graph from providers of the router, the
 * profile feature API, the account manager, the school products use case and an RxJava Observable
 * of kotlin Unit. create captures the five providers once. get resolves all of them at call time
 * and passes the values in order to newInstance, which calls the constructor.
 */
package velbeno.words.domain.mediator;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

import velbeno.words.auth.domain.account.VelbenoAccountManager;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.profilestudent.ProfileFeatureApi;
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;

public final class LessonLauncherFeatureRequestImpl_Factory implements Factory<LessonLauncherFeatureRequestImpl> {
  private final Provider<MvpRouter> routerProvider;

  private final Provider<ProfileFeatureApi> profileFeatureApiProvider;

  private final Provider<VelbenoAccountManager> accountManagerProvider;

  private final Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider;

  /**
   * Supplies an Observable<Unit>, whose items carry no data and so act only as signals. get
   * resolves it like the other providers, so the constructed object receives the observable
   * itself, not any emitted item.
   */
  private final Provider<Observable<Unit>> chooserSelectedObservableProvider;

  public LessonLauncherFeatureRequestImpl_Factory(Provider<MvpRouter> routerProvider,
      Provider<ProfileFeatureApi> profileFeatureApiProvider,
      Provider<VelbenoAccountManager> accountManagerProvider,
      Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider,
      Provider<Observable<Unit>> chooserSelectedObservableProvider) {
    this.routerProvider = routerProvider;
    this.profileFeatureApiProvider = profileFeatureApiProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.productsInfoUseCaseProvider = productsInfoUseCaseProvider;
    this.chooserSelectedObservableProvider = chooserSelectedObservableProvider;
  }

  /**
   * Resolution order follows the parameter list, router first and observable last. Each call
   * builds a new LessonLauncherFeatureRequestImpl; whether it shares the same observable with
   * earlier instances depends on how that provider is bound.
   */
  @Override
  public LessonLauncherFeatureRequestImpl get() {
    return newInstance(routerProvider.get(), profileFeatureApiProvider.get(), accountManagerProvider.get(), productsInfoUseCaseProvider.get(), chooserSelectedObservableProvider.get());
  }

  public static LessonLauncherFeatureRequestImpl_Factory create(Provider<MvpRouter> routerProvider,
      Provider<ProfileFeatureApi> profileFeatureApiProvider,
      Provider<VelbenoAccountManager> accountManagerProvider,
      Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider,
      Provider<Observable<Unit>> chooserSelectedObservableProvider) {
    return new LessonLauncherFeatureRequestImpl_Factory(routerProvider, profileFeatureApiProvider, accountManagerProvider, productsInfoUseCaseProvider, chooserSelectedObservableProvider);
  }

  public static LessonLauncherFeatureRequestImpl newInstance(MvpRouter router,
      ProfileFeatureApi profileFeatureApi, VelbenoAccountManager accountManager,
      SchoolProductsInfoUseCase productsInfoUseCase,
      Observable<Unit> chooserSelectedObservable) {
    return new LessonLauncherFeatureRequestImpl(router, profileFeatureApi, accountManager, productsInfoUseCase, chooserSelectedObservable);
  }
}
