/*
 * Builds ShortCompilationsPresenter with both its router and its pagination use case passed to the
 * constructor, each fetched from its provider on every get call. No router injection step follows,
 * unlike the factories that call MoxyBasePresenter_MembersInjector. create and newInstance are
 * static entry points for building the factory or a presenter directly.
 */
package velbeno.words.mywords.ui.shortcompilation;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.mywords.domain.shortcompilation.ShortPaginationUseCase;

public final class ShortCompilationsPresenter_Factory
    implements Factory<ShortCompilationsPresenter> {
  private final Provider<MvpRouter> routerProvider;

  private final Provider<ShortPaginationUseCase> useCaseProvider;

  public ShortCompilationsPresenter_Factory(Provider<MvpRouter> routerProvider,
      Provider<ShortPaginationUseCase> useCaseProvider) {
    this.routerProvider = routerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ShortCompilationsPresenter get() {
    return newInstance(routerProvider.get(), useCaseProvider.get());
  }

  public static ShortCompilationsPresenter_Factory create(Provider<MvpRouter> routerProvider,
      Provider<ShortPaginationUseCase> useCaseProvider) {
    return new ShortCompilationsPresenter_Factory(routerProvider, useCaseProvider);
  }

  public static ShortCompilationsPresenter newInstance(MvpRouter router,
      ShortPaginationUseCase useCase) {
    return new ShortCompilationsPresenter(router, useCase);
  }
}
