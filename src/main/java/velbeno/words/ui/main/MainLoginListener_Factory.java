/*
 * Builds MainLoginListener for Dagger from providers of LessonLauncherPrefs, BannerUseCase and
 * MvpRouter. The providers are only stored at construction; each get resolves all three in that
 * order and constructs a new listener through newInstance, the single place that calls its
 * constructor.
 */
package velbeno.words.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.lessonlauncher.data.LessonLauncherPrefs;
import velbeno.words.lessonlauncher.domain.usecase.BannerUseCase;

public final class MainLoginListener_Factory implements Factory<MainLoginListener> {
  private final Provider<LessonLauncherPrefs> lessonLauncherPrefsProvider;

  private final Provider<BannerUseCase> bannerUseCaseProvider;

  private final Provider<MvpRouter> routerProvider;

  public MainLoginListener_Factory(
      Provider<LessonLauncherPrefs> lessonLauncherPrefsProvider,
      Provider<BannerUseCase> bannerUseCaseProvider,
      Provider<MvpRouter> routerProvider) {
    this.lessonLauncherPrefsProvider = lessonLauncherPrefsProvider;
    this.bannerUseCaseProvider = bannerUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public MainLoginListener get() {
    // Resolving on every call means each listener receives whatever instances the providers
    // currently return, shared or new depending on their scope.
    return newInstance(
        lessonLauncherPrefsProvider.get(), bannerUseCaseProvider.get(), routerProvider.get());
  }

  public static MainLoginListener_Factory create(
      Provider<LessonLauncherPrefs> lessonLauncherPrefsProvider,
      Provider<BannerUseCase> bannerUseCaseProvider,
      Provider<MvpRouter> routerProvider) {
    return new MainLoginListener_Factory(
        lessonLauncherPrefsProvider, bannerUseCaseProvider, routerProvider);
  }

  public static MainLoginListener newInstance(LessonLauncherPrefs lessonLauncherPrefs,
      BannerUseCase bannerUseCase, MvpRouter router) {
    return new MainLoginListener(lessonLauncherPrefs, bannerUseCase, router);
  }
}
