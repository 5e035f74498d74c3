/*
 * Builds AutoSchedulePresenter objects from a router and an AutoScheduleDataUseCase. The factory
 * keeps one provider for each, and get() pulls the router first, then the use case, and passes
 * both to newInstance(), which calls the presenter constructor.
 */
package velbeno.words.auto_schedule.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.auto_schedule.domain.AutoScheduleDataUseCase;
import velbeno.words.core.navigation.MvpRouter;

public final class AutoSchedulePresenter_Factory implements Factory<AutoSchedulePresenter> {
  private final Provider<MvpRouter> routerProvider;

  private final Provider<AutoScheduleDataUseCase> autoScheduleDataUseCaseProvider;

  /**
   * The providers are only stored here, and no value is resolved until get() is called.
   */
  public AutoSchedulePresenter_Factory(Provider<MvpRouter> routerProvider,
      Provider<AutoScheduleDataUseCase> autoScheduleDataUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.autoScheduleDataUseCaseProvider = autoScheduleDataUseCaseProvider;
  }

  @Override
  public AutoSchedulePresenter get() {
    return newInstance(routerProvider.get(), autoScheduleDataUseCaseProvider.get());
  }

  public static AutoSchedulePresenter_Factory create(Provider<MvpRouter> routerProvider,
      Provider<AutoScheduleDataUseCase> autoScheduleDataUseCaseProvider) {
    return new AutoSchedulePresenter_Factory(routerProvider, autoScheduleDataUseCaseProvider);
  }

  /**
   * Builds a presenter from values the caller already has, without going through the providers.
   */
  public static AutoSchedulePresenter newInstance(MvpRouter router,
      AutoScheduleDataUseCase autoScheduleDataUseCase) {
    return new AutoSchedulePresenter(router, autoScheduleDataUseCase);
  }
}
