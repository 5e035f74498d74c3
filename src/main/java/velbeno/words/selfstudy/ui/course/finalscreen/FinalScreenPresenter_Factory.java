/*
 * Creates FinalScreenPresenter objects from a sync interactor, analytics and an out callback of
 * the same Function1<FinalScreenOutCmd, Unit> type that FinalScreenModule_ProvideOutFactory
 * supplies. get() resolves all three providers on each call and hands the values to newInstance,
 * which calls the presenter constructor.
 */
package velbeno.words.selfstudy.ui.course.finalscreen;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import velbeno.words.selfstudy.domain.sync.SyncInteractor;
import velbeno.words.selfstudy.util.analytics.SelfStudyAnalytics;

public final class FinalScreenPresenter_Factory implements Factory<FinalScreenPresenter> {
  private final Provider<SyncInteractor> syncInteractorProvider;

  private final Provider<SelfStudyAnalytics> analyticsProvider;

  /**
   * Provider of the callback the presenter receives as out; its values come from whichever binding
   * is wired in for that function type.
   */
  private final Provider<Function1<FinalScreenOutCmd, Unit>> outParamProvider;

  public FinalScreenPresenter_Factory(Provider<SyncInteractor> syncInteractorProvider,
      Provider<SelfStudyAnalytics> analyticsProvider,
      Provider<Function1<FinalScreenOutCmd, Unit>> outParamProvider) {
    this.syncInteractorProvider = syncInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.outParamProvider = outParamProvider;
  }

  @Override
  public FinalScreenPresenter get() {
    return newInstance(syncInteractorProvider.get(), analyticsProvider.get(), outParamProvider.get());
  }

  public static FinalScreenPresenter_Factory create(
      Provider<SyncInteractor> syncInteractorProvider, Provider<SelfStudyAnalytics> analyticsProvider,
      Provider<Function1<FinalScreenOutCmd, Unit>> outParamProvider) {
    return new FinalScreenPresenter_Factory(syncInteractorProvider, analyticsProvider, outParamProvider);
  }

  /**
   * The three parameter types are distinct, so a reordered call fails to compile.
   */
  public static FinalScreenPresenter newInstance(SyncInteractor syncInteractor,
      SelfStudyAnalytics analytics, Function1<FinalScreenOutCmd, Unit> out) {
    return new FinalScreenPresenter(syncInteractor, analytics, out);
  }
}
