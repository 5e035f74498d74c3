/*
 * Builds RescheduleStartPresenter instances from seven constructor dependencies, then sets its
 * MvpRouter through MoxyBasePresenter_MembersInjector. The factory keeps one provider per
 * dependency, in the same order as the constructor arguments. get resolves all of them on every
 * call, so each call produces a fresh presenter. create takes the same providers as the
 * constructor, for callers that wire the factory by hand.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.start;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.ui.AndroidResourceAdapter;
import velbeno.words.profilestudent.ProfileStudentFeatureRequest;
import velbeno.words.profilestudent.domain.LessonControlUseCase;
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;
import velbeno.words.profilestudent.utils.analytics.StudentAnalytics;

public final class RescheduleStartPresenter_Factory implements Factory<RescheduleStartPresenter> {
  private final Provider<StudentAnalytics> analyticsProvider;

  /**
   * The value is boxed because providers carry objects. It is unboxed to a primitive long when
   * newInstance is called, so a provider returning null fails there with a NullPointerException.
   */
  private final Provider<Long> productIdProvider;

  private final Provider<LessonControlUseCase> lessonControlUseCaseProvider;

  private final Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider;

  /**
   * The Android Context is handed to the presenter alongside the AndroidResourceAdapter. Which
   * Context it is depends on the binding that provides it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ProfileStudentFeatureRequest> featureRequestProvider;

  private final Provider<AndroidResourceAdapter> androidResourceAdapterProvider;

  private final Provider<MvpRouter> routerProvider;

  public RescheduleStartPresenter_Factory(
      Provider<StudentAnalytics> analyticsProvider,
      Provider<Long> productIdProvider,
      Provider<LessonControlUseCase> lessonControlUseCaseProvider,
      Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider,
      Provider<Context> contextProvider,
      Provider<ProfileStudentFeatureRequest> featureRequestProvider,
      Provider<AndroidResourceAdapter> androidResourceAdapterProvider,
      Provider<MvpRouter> routerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.productIdProvider = productIdProvider;
    this.lessonControlUseCaseProvider = lessonControlUseCaseProvider;
    this.schoolProductsInfoProvider = schoolProductsInfoProvider;
    this.contextProvider = contextProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.androidResourceAdapterProvider = androidResourceAdapterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public RescheduleStartPresenter get() {
    // Arguments are resolved left to right in constructor order, so any provider side effects
    // happen in that sequence. The router is resolved last, after the presenter exists.
    RescheduleStartPresenter instance = newInstance(analyticsProvider.get(),
        productIdProvider.get(), lessonControlUseCaseProvider.get(),
        schoolProductsInfoProvider.get(), contextProvider.get(), featureRequestProvider.get(),
        androidResourceAdapterProvider.get());
    // Router injection comes after construction, so nothing in RescheduleStartPresenter's
    // constructor can use the router.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static RescheduleStartPresenter_Factory create(
      Provider<StudentAnalytics> analyticsProvider,
      Provider<Long> productIdProvider,
      Provider<LessonControlUseCase> lessonControlUseCaseProvider,
      Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider,
      Provider<Context> contextProvider,
      Provider<ProfileStudentFeatureRequest> featureRequestProvider,
      Provider<AndroidResourceAdapter> androidResourceAdapterProvider,
      Provider<MvpRouter> routerProvider) {
    return new RescheduleStartPresenter_Factory(analyticsProvider, productIdProvider,
        lessonControlUseCaseProvider, schoolProductsInfoProvider, contextProvider,
        featureRequestProvider, androidResourceAdapterProvider, routerProvider);
  }

  /**
   * productId arrives here as a primitive long. This method only runs the constructor, so callers
   * using newInstance directly must also call injectRouter themselves.
   */
  public static RescheduleStartPresenter newInstance(StudentAnalytics analytics, long productId,
      LessonControlUseCase lessonControlUseCase,
      SchoolProductsInfoUseCase schoolProductsInfoUseCase, Context context,
      ProfileStudentFeatureRequest featureRequest,
      AndroidResourceAdapter androidResourceAdapter) {
    return new RescheduleStartPresenter(analytics, productId, lessonControlUseCase,
        schoolProductsInfoUseCase, context, featureRequest, androidResourceAdapter);
  }
}
