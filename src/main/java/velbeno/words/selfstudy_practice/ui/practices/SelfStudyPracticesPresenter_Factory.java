/*
 * Creates SelfStudyPracticesPresenter objects from four providers: the practices use case, the
 * core debug settings, the router and the PracticesMapper. The providers are kept as given and are
 * read only when get runs, one value each. The values then go in that order through newInstance to
 * the presenter constructor.
 */
package velbeno.words.selfstudy_practice.ui.practices;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.debug.CoreDebugSettings;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.selfstudy_practice.domain.usecases.SelfStudyPracticesUseCase;

public final class SelfStudyPracticesPresenter_Factory implements Factory<SelfStudyPracticesPresenter> {
  private final Provider<SelfStudyPracticesUseCase> practicesUseCaseProvider;

  private final Provider<CoreDebugSettings> debugSettingsProvider;

  private final Provider<MvpRouter> routerProvider;

  /**
   * Any Provider of PracticesMapper can be passed here, such as a PracticesMapper_Factory, since
   * that class implements Factory<PracticesMapper>.
   */
  private final Provider<PracticesMapper> mapperProvider;

  public SelfStudyPracticesPresenter_Factory(
      Provider<SelfStudyPracticesUseCase> practicesUseCaseProvider,
      Provider<CoreDebugSettings> debugSettingsProvider, Provider<MvpRouter> routerProvider,
      Provider<PracticesMapper> mapperProvider) {
    this.practicesUseCaseProvider = practicesUseCaseProvider;
    this.debugSettingsProvider = debugSettingsProvider;
    this.routerProvider = routerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SelfStudyPracticesPresenter get() {
    return newInstance(practicesUseCaseProvider.get(), debugSettingsProvider.get(), routerProvider.get(), mapperProvider.get());
  }

  public static SelfStudyPracticesPresenter_Factory create(
      Provider<SelfStudyPracticesUseCase> practicesUseCaseProvider,
      Provider<CoreDebugSettings> debugSettingsProvider, Provider<MvpRouter> routerProvider,
      Provider<PracticesMapper> mapperProvider) {
    return new SelfStudyPracticesPresenter_Factory(practicesUseCaseProvider, debugSettingsProvider, routerProvider, mapperProvider);
  }

  /**
   * Takes finished values rather than providers, so a caller that already holds them can build the
   * presenter without a factory.
   */
  public static SelfStudyPracticesPresenter newInstance(SelfStudyPracticesUseCase sspuc,
      CoreDebugSettings settings, MvpRouter router, PracticesMapper mapper) {
    return new SelfStudyPracticesPresenter(sspuc, settings, router, mapper);
  }
}
