/*
 * Creates CourseMapPresenter objects from seven provided dependencies. create and the public
 * constructor only store the providers, so nothing is resolved until get() runs. get() pulls one
 * value from each provider and passes them to newInstance, which calls the presenter's
 * constructor. newInstance can also be called directly with ready values, skipping the providers.
 */
package velbeno.words.selfstudy.ui.course.coursemap;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy.SelfStudyFeatureRequest;
import velbeno.words.selfstudy.domain.SendSelfStudyInitEventUseCase;
import velbeno.words.selfstudy.domain.courselevel.GetLocalCourseLevelUseCase;
import velbeno.words.selfstudy.domain.courselevel.SetPendingCourseLevelUseCase;
import velbeno.words.selfstudy.domain.localpush.LocalPushInteractor;
import velbeno.words.selfstudy.domain.sync.SyncInteractor;
import velbeno.words.selfstudy.util.analytics.SelfStudyAnalytics;

public final class CourseMapPresenter_Factory implements Factory<CourseMapPresenter> {
  private final Provider<SelfStudyFeatureRequest> featureRequestProvider;

  private final Provider<SyncInteractor> syncInteractorProvider;

  private final Provider<SendSelfStudyInitEventUseCase> sendSelfStudyInitEventUseCaseProvider;

  /**
   * Named segmentProvider but typed SelfStudyAnalytics; it fills the fourth constructor argument,
   * which is named segment.
   */
  private final Provider<SelfStudyAnalytics> segmentProvider;

  private final Provider<LocalPushInteractor> localPushInteractorProvider;

  private final Provider<GetLocalCourseLevelUseCase> getLocalCourseLevelUseCaseProvider;

  private final Provider<SetPendingCourseLevelUseCase> setPendingCourseLevelUseCaseProvider;

  public CourseMapPresenter_Factory(Provider<SelfStudyFeatureRequest> featureRequestProvider,
      Provider<SyncInteractor> syncInteractorProvider,
      Provider<SendSelfStudyInitEventUseCase> sendSelfStudyInitEventUseCaseProvider,
      Provider<SelfStudyAnalytics> segmentProvider,
      Provider<LocalPushInteractor> localPushInteractorProvider,
      Provider<GetLocalCourseLevelUseCase> getLocalCourseLevelUseCaseProvider,
      Provider<SetPendingCourseLevelUseCase> setPendingCourseLevelUseCaseProvider) {
    this.featureRequestProvider = featureRequestProvider;
    this.syncInteractorProvider = syncInteractorProvider;
    this.sendSelfStudyInitEventUseCaseProvider = sendSelfStudyInitEventUseCaseProvider;
    this.segmentProvider = segmentProvider;
    this.localPushInteractorProvider = localPushInteractorProvider;
    this.getLocalCourseLevelUseCaseProvider = getLocalCourseLevelUseCaseProvider;
    this.setPendingCourseLevelUseCaseProvider = setPendingCourseLevelUseCaseProvider;
  }

  /**
   * Each call builds a new presenter and calls get() on all seven providers, in the order of the
   * constructor's parameters. Resolved values are not kept, so two calls resolve everything twice.
   * A provider that throws stops the construction, and the exception reaches the caller.
   */
  @Override
  public CourseMapPresenter get() {
    return newInstance(featureRequestProvider.get(), syncInteractorProvider.get(), sendSelfStudyInitEventUseCaseProvider.get(), segmentProvider.get(), localPushInteractorProvider.get(), getLocalCourseLevelUseCaseProvider.get(), setPendingCourseLevelUseCaseProvider.get());
  }

  /**
   * Only wraps the given providers. Unlike the AdScreenPresenter factory there is no shared
   * instance, because each set of providers needs its own factory.
   */
  public static CourseMapPresenter_Factory create(
      Provider<SelfStudyFeatureRequest> featureRequestProvider,
      Provider<SyncInteractor> syncInteractorProvider,
      Provider<SendSelfStudyInitEventUseCase> sendSelfStudyInitEventUseCaseProvider,
      Provider<SelfStudyAnalytics> segmentProvider,
      Provider<LocalPushInteractor> localPushInteractorProvider,
      Provider<GetLocalCourseLevelUseCase> getLocalCourseLevelUseCaseProvider,
      Provider<SetPendingCourseLevelUseCase> setPendingCourseLevelUseCaseProvider) {
    return new CourseMapPresenter_Factory(featureRequestProvider, syncInteractorProvider, sendSelfStudyInitEventUseCaseProvider, segmentProvider, localPushInteractorProvider, getLocalCourseLevelUseCaseProvider, setPendingCourseLevelUseCaseProvider);
  }

  /**
   * All seven parameters have distinct types, so passing them in another order fails to compile
   * instead of mixing up dependencies; no null checks are made here.
   */
  public static CourseMapPresenter newInstance(SelfStudyFeatureRequest featureRequest,
      SyncInteractor syncInteractor, SendSelfStudyInitEventUseCase sendSelfStudyInitEventUseCase,
      SelfStudyAnalytics segment, LocalPushInteractor localPushInteractor,
      GetLocalCourseLevelUseCase getLocalCourseLevelUseCase,
      SetPendingCourseLevelUseCase setPendingCourseLevelUseCase) {
    return new CourseMapPresenter(featureRequest, syncInteractor, sendSelfStudyInitEventUseCase, segment, localPushInteractor, getLocalCourseLevelUseCase, setPendingCourseLevelUseCase);
  }
}
