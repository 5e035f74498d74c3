/*
 * Builds HomeworkBlockProducer objects for Dagger from two providers: one for the homework block
 * use case and one for the router. Callers use create to wrap the providers in a factory, or
 * newInstance when they already hold both values.
 */
package velbeno.words.homework.ui.unwidget;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;

public final class HomeworkBlockProducer_Factory implements Factory<HomeworkBlockProducer> {
  private final Provider<HomeworkBlockUseCase> homeworkBlockUseCaseProvider;

  private final Provider<MvpRouter> mvpRouterProvider;

  public HomeworkBlockProducer_Factory(
      Provider<HomeworkBlockUseCase> homeworkBlockUseCaseProvider,
      Provider<MvpRouter> mvpRouterProvider) {
    this.homeworkBlockUseCaseProvider = homeworkBlockUseCaseProvider;
    this.mvpRouterProvider = mvpRouterProvider;
  }

  @Override
  public HomeworkBlockProducer get() {
    // Both providers are asked on every call, and newInstance always calls the constructor, so
    // each call returns a new producer. Whether the use case and the router are shared between
    // producers depends only on what the providers return.
    return newInstance(homeworkBlockUseCaseProvider.get(), mvpRouterProvider.get());
  }

  public static HomeworkBlockProducer_Factory create(
      Provider<HomeworkBlockUseCase> homeworkBlockUseCaseProvider,
      Provider<MvpRouter> mvpRouterProvider) {
    return new HomeworkBlockProducer_Factory(
        homeworkBlockUseCaseProvider, mvpRouterProvider);
  }

  public static HomeworkBlockProducer newInstance(
      HomeworkBlockUseCase hbuc, MvpRouter router) {
    return new HomeworkBlockProducer(hbuc, router);
  }
}
