/*
 * Completes AdultFirstLessonFragment after construction by writing six dependencies into it. The
 * presenter provider goes to the base fragment's injector, and a flow Cicerone, the product type,
 * the app-start interactor, a phone formatter and the feature request are written to fields.
 * injectMembers resolves each provider once per call in that fixed order. The static inject
 * methods let a caller set a single field with an object it already has.
 */
package velbeno.words.leadgeneration.ui.firstlesson.adult;

import com.github.terrakok.cicerone.Cicerone;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.domain.StartAppInteractor;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.util.validation.PhoneFormatter;
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest;
import velbeno.words.leadgeneration.di.LeadgenNavigation;
import velbeno.words.leadgeneration.ui.products.ProductType;

public final class AdultFirstLessonFragment_MembersInjector
    implements MembersInjector<AdultFirstLessonFragment> {
  /**
   * Unlike the other five providers, this one is passed on unresolved, so presenter creation stays
   * with the base fragment's code.
   */
  private final Provider<AdultFirstLessonPresenter> presenterProvider;

  private final Provider<Cicerone<MvpRouter>> flowRouterProvider;

  private final Provider<ProductType> productTypeProvider;

  private final Provider<StartAppInteractor> startAppInteractorProvider;

  private final Provider<PhoneFormatter> phoneFormatterProvider;

  private final Provider<LeadGenerationFeatureRequest> featureRequestProvider;

  public AdultFirstLessonFragment_MembersInjector(
      Provider<AdultFirstLessonPresenter> presenterProvider,
      Provider<Cicerone<MvpRouter>> flowRouterProvider, Provider<ProductType> productTypeProvider,
      Provider<StartAppInteractor> startAppInteractorProvider,
      Provider<PhoneFormatter> phoneFormatterProvider,
      Provider<LeadGenerationFeatureRequest> featureRequestProvider) {
    this.presenterProvider = presenterProvider;
    this.flowRouterProvider = flowRouterProvider;
    this.productTypeProvider = productTypeProvider;
    this.startAppInteractorProvider = startAppInteractorProvider;
    this.phoneFormatterProvider = phoneFormatterProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  public static MembersInjector<AdultFirstLessonFragment> create(
      Provider<AdultFirstLessonPresenter> presenterProvider,
      Provider<Cicerone<MvpRouter>> flowRouterProvider, Provider<ProductType> productTypeProvider,
      Provider<StartAppInteractor> startAppInteractorProvider,
      Provider<PhoneFormatter> phoneFormatterProvider,
      Provider<LeadGenerationFeatureRequest> featureRequestProvider) {
    return new AdultFirstLessonFragment_MembersInjector(presenterProvider, flowRouterProvider,
        productTypeProvider, startAppInteractorProvider, phoneFormatterProvider, featureRequestProvider);
  }

  @Override
  public void injectMembers(AdultFirstLessonFragment instance) {
    // The base fragment's presenter provider is set before the fields, which are then filled one
    // by one. If a later provider throws, the earlier fields stay assigned and the fragment is
    // left partly injected.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectFlowRouter(instance, flowRouterProvider.get());
    injectProductType(instance, productTypeProvider.get());
    injectStartAppInteractor(instance, startAppInteractorProvider.get());
    injectPhoneFormatter(instance, phoneFormatterProvider.get());
    injectFeatureRequest(instance, featureRequestProvider.get());
  }

  @InjectedFieldSignature("velbeno.words.leadgeneration.ui.firstlesson.adult.AdultFirstLessonFragment.flowRouter")
  @LeadgenNavigation
  public static void injectFlowRouter(AdultFirstLessonFragment instance,
      Cicerone<MvpRouter> flowRouter) {
    instance.flowRouter = flowRouter;
  }

  /**
   * Each setter writes a field directly, so these fields must stay non-private and visible in this
   * package. A second call simply overwrites the earlier value.
   */
  public static void injectProductType(AdultFirstLessonFragment instance,
      ProductType productType) {
    instance.productType = productType;
  }

  public static void injectStartAppInteractor(AdultFirstLessonFragment instance,
      StartAppInteractor startAppInteractor) {
    instance.startAppInteractor = startAppInteractor;
  }

  public static void injectPhoneFormatter(AdultFirstLessonFragment instance,
      PhoneFormatter phoneFormatter) {
    instance.phoneFormatter = phoneFormatter;
  }

  public static void injectFeatureRequest(AdultFirstLessonFragment instance,
      LeadGenerationFeatureRequest featureRequest) {
    instance.featureRequest = featureRequest;
  }
}
