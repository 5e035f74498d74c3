/*
 * Supplies SelfStudyNoTopicPresenter objects by reading the use case and router providers on each
 * get call and handing both values to newInstance, which calls the presenter constructor; create
 * wraps the two providers in a new factory.
 */
package velbeno.words.selfstudy_practice.ui.no_topic;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.selfstudy_practice.domain.usecases.SelfStudyNoTopicUseCase;

public final class SelfStudyNoTopicPresenter_Factory implements Factory<SelfStudyNoTopicPresenter> {
  private final Provider<SelfStudyNoTopicUseCase> useCaseProvider;

  private final Provider<MvpRouter> routerProvider;

  public SelfStudyNoTopicPresenter_Factory(Provider<SelfStudyNoTopicUseCase> useCaseProvider,
      Provider<MvpRouter> routerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SelfStudyNoTopicPresenter get() {
    // Both providers are read on every call, so each call yields a separate presenter built from
    // whatever the providers return at that moment.
    return newInstance(useCaseProvider.get(), routerProvider.get());
  }

  public static SelfStudyNoTopicPresenter_Factory create(
      Provider<SelfStudyNoTopicUseCase> useCaseProvider, Provider<MvpRouter> routerProvider) {
    return new SelfStudyNoTopicPresenter_Factory(useCaseProvider, routerProvider);
  }

  public static SelfStudyNoTopicPresenter newInstance(SelfStudyNoTopicUseCase ssntuc,
      MvpRouter router) {
    return new SelfStudyNoTopicPresenter(ssntuc, router);
  }
}
