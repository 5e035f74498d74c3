/*
 * Fills the injectable fields of an existing InterestChooseFragment from five providers. The
 * presenter provider itself is handed to the MoxyBaseFragment injector, while the router,
 * start-app interactor, feature request and chip adapter are each resolved once per injectMembers
 * call and assigned directly. The static inject methods write the fragment's fields directly, so
 * each can be used on its own, for example by a component that injects one field at a time.
 */
package velbeno.words.profilecore.ui.interestedit;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.domain.StartAppInteractor;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.ui.sharedview.InterestChipAdapter;
import velbeno.words.profilecore.ProfileCoreFeatureRequest;

public final class InterestChooseFragment_MembersInjector implements MembersInjector<InterestChooseFragment> {
  /**
   * Kept as a Provider rather than a value, because the base-class injector receives the provider
   * itself rather than a presenter instance.
   */
  private final Provider<InterestChoosePresenter> presenterProvider;

  private final Provider<MvpRouter> mvpRouterProvider;

  private final Provider<StartAppInteractor> startAppInteractorProvider;

  private final Provider<ProfileCoreFeatureRequest> featureRequestProvider;

  private final Provider<InterestChipAdapter> adapterProvider;

  public InterestChooseFragment_MembersInjector(Provider<InterestChoosePresenter> presenterProvider,
      Provider<MvpRouter> mvpRouterProvider, Provider<StartAppInteractor> startAppInteractorProvider,
      Provider<ProfileCoreFeatureRequest> featureRequestProvider,
      Provider<InterestChipAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.mvpRouterProvider = mvpRouterProvider;
    this.startAppInteractorProvider = startAppInteractorProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<InterestChooseFragment> create(
      Provider<InterestChoosePresenter> presenterProvider, Provider<MvpRouter> mvpRouterProvider,
      Provider<StartAppInteractor> startAppInteractorProvider,
      Provider<ProfileCoreFeatureRequest> featureRequestProvider,
      Provider<InterestChipAdapter> adapterProvider) {
    return new InterestChooseFragment_MembersInjector(presenterProvider, mvpRouterProvider, startAppInteractorProvider, featureRequestProvider, adapterProvider);
  }

  @Override
  public void injectMembers(InterestChooseFragment instance) {
    // The presenter is not resolved here, because the fragment receives the provider and presenter
    // creation is left to the base class. The remaining fields are each resolved with get() at
    // this moment, so a second injectMembers call fetches them again and overwrites them.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectMvpRouter(instance, mvpRouterProvider.get());
    injectStartAppInteractor(instance, startAppInteractorProvider.get());
    injectFeatureRequest(instance, featureRequestProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null router is stored as is.
   */
  public static void injectMvpRouter(InterestChooseFragment instance, MvpRouter mvpRouter) {
    instance.mvpRouter = mvpRouter;
  }

  public static void injectStartAppInteractor(InterestChooseFragment instance,
      StartAppInteractor startAppInteractor) {
    instance.startAppInteractor = startAppInteractor;
  }

  public static void injectFeatureRequest(InterestChooseFragment instance,
      ProfileCoreFeatureRequest featureRequest) {
    instance.featureRequest = featureRequest;
  }

  public static void injectAdapter(InterestChooseFragment instance, InterestChipAdapter adapter) {
    instance.adapter = adapter;
  }
}
