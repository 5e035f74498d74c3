/*
 * Builds RescheduleTransferPresenter instances for Dagger from eight providers. get() reads seven
 * of them as constructor arguments and creates the presenter through newInstance. It then sets the
 * router through the base presenter's injector before returning the presenter. create and
 * newInstance let other wiring code build the factory or the presenter without going through
 * get().
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.transfer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.ui.AndroidResourceAdapter;
import velbeno.words.profilestudent.ProfileStudentFeatureRequest;
import velbeno.words.profilestudent.domain.reschedulelesson.RescheduleLessonInteractor;
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;
import velbeno.words.profilestudent.utils.analytics.StudentAnalytics;

public final class RescheduleTransferPresenter_Factory implements Factory<RescheduleTransferPresenter> {
  private final Provider<StudentAnalytics> analyticsProvider;

  private final Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider;

  /**
   * This is a boxed Long, but newInstance takes a primitive long, so a provider that returns null
   * makes get() throw NullPointerException during unboxing.
   */
  private final Provider<Long> productIdProvider;

  private final Provider<ProfileStudentFeatureRequest> featureRequestProvider;

  private final Provider<RescheduleLessonInteractor> interactorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AndroidResourceAdapter> androidResourceAdapterProvider;

  /**
   * Not a constructor argument; it is used only after construction, in get().
   */
  private final Provider<MvpRouter> routerProvider;

  public RescheduleTransferPresenter_Factory(Provider<StudentAnalytics> analyticsProvider,
      Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider,
      Provider<Long> productIdProvider, Provider<ProfileStudentFeatureRequest> featureRequestProvider,
      Provider<RescheduleLessonInteractor> interactorProvider, Provider<Context> contextProvider,
      Provider<AndroidResourceAdapter> androidResourceAdapterProvider,
      Provider<MvpRouter> routerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.schoolProductsInfoProvider = schoolProductsInfoProvider;
    this.productIdProvider = productIdProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.interactorProvider = interactorProvider;
    this.contextProvider = contextProvider;
    this.androidResourceAdapterProvider = androidResourceAdapterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public RescheduleTransferPresenter get() {
    // The argument order must match newInstance's parameters: analytics, school products info,
    // product id, feature request, interactor, context and resource adapter. The router is left
    // out because the constructor does not take it.
    RescheduleTransferPresenter instance = newInstance(analyticsProvider.get(), schoolProductsInfoProvider.get(), productIdProvider.get(), featureRequestProvider.get(), interactorProvider.get(), contextProvider.get(), androidResourceAdapterProvider.get());
    // This runs after the constructor returns, so code inside the constructor cannot see the
    // router set here.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static RescheduleTransferPresenter_Factory create(
      Provider<StudentAnalytics> analyticsProvider,
      Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider,
      Provider<Long> productIdProvider, Provider<ProfileStudentFeatureRequest> featureRequestProvider,
      Provider<RescheduleLessonInteractor> interactorProvider, Provider<Context> contextProvider,
      Provider<AndroidResourceAdapter> androidResourceAdapterProvider,
      Provider<MvpRouter> routerProvider) {
    return new RescheduleTransferPresenter_Factory(analyticsProvider, schoolProductsInfoProvider, productIdProvider, featureRequestProvider, interactorProvider, contextProvider, androidResourceAdapterProvider, routerProvider);
  }

  /**
   * Calls the constructor with values that are already resolved. It does not set the router, so a
   * caller who uses this directly has to inject the router afterwards.
   */
  public static RescheduleTransferPresenter newInstance(StudentAnalytics analytics,
      SchoolProductsInfoUseCase schoolProductsInfo, long productId,
      ProfileStudentFeatureRequest featureRequest, RescheduleLessonInteractor interactor,
      Context context, AndroidResourceAdapter androidResourceAdapter) {
    return new RescheduleTransferPresenter(analytics, schoolProductsInfo, productId, featureRequest, interactor, context, androidResourceAdapter);
  }
}
