/*
 * Fills the dependency fields of an existing TalksShowcaseFragment under Dagger's MembersInjector
 * contract. Five providers are stored at construction and read only when injectMembers runs. The
 * presenter provider is passed on unresolved to the Moxy base fragment injector. The slides
 * provider, player manager, image loader and widget injector are each resolved once per call and
 * written straight into the fragment through the static inject methods. The fragment must be
 * injected before it uses any of these fields, because nothing here sets them earlier.
 */
package com.velbeno.talks.ui.showcase;

import com.velbeno.talks.ui.showcase.utils.ShowcaseSlidesProvider;
import com.velbeno.talks.ui.talksbutton.TalksButtonWidget;
import com.velbeno.talks.utils.ExoPlayerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.util.image.ImageLoader;

public final class TalksShowcaseFragment_MembersInjector implements MembersInjector<TalksShowcaseFragment> {
  private final Provider<TalksShowcasePresenter> presenterProvider;

  private final Provider<ShowcaseSlidesProvider> slidesProvider;

  private final Provider<ExoPlayerManager> exoPlayerManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies an injector rather than a widget, which lets the fragment fill in TalksButtonWidget
   * instances that it creates itself.
   */
  private final Provider<MembersInjector<TalksButtonWidget>> talksButtonWidgetInjectorProvider;

  public TalksShowcaseFragment_MembersInjector(Provider<TalksShowcasePresenter> presenterProvider,
      Provider<ShowcaseSlidesProvider> slidesProvider,
      Provider<ExoPlayerManager> exoPlayerManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<MembersInjector<TalksButtonWidget>> talksButtonWidgetInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.slidesProvider = slidesProvider;
    this.exoPlayerManagerProvider = exoPlayerManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.talksButtonWidgetInjectorProvider = talksButtonWidgetInjectorProvider;
  }

  public static MembersInjector<TalksShowcaseFragment> create(
      Provider<TalksShowcasePresenter> presenterProvider,
      Provider<ShowcaseSlidesProvider> slidesProvider,
      Provider<ExoPlayerManager> exoPlayerManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MembersInjector<TalksButtonWidget>> talksButtonWidgetInjectorProvider) {
    return new TalksShowcaseFragment_MembersInjector(presenterProvider, slidesProvider,
        exoPlayerManagerProvider, imageLoaderProvider, talksButtonWidgetInjectorProvider);
  }

  @Override
  public void injectMembers(TalksShowcaseFragment instance) {
    // The base-class field is set first, and the Provider itself is passed rather than its get()
    // result, so creating the presenter is left to the base fragment instead of happening here.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectSlidesProvider(instance, slidesProvider.get());
    injectExoPlayerManager(instance, exoPlayerManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTalksButtonWidgetInjector(instance, talksButtonWidgetInjectorProvider.get());
  }

  public static void injectSlidesProvider(TalksShowcaseFragment instance,
      ShowcaseSlidesProvider slidesProvider) {
    // This is a direct field write, so the fragment field must not be private and must stay in
    // this package; a null instance throws NullPointerException here.
    instance.slidesProvider = slidesProvider;
  }

  public static void injectExoPlayerManager(TalksShowcaseFragment instance,
      ExoPlayerManager exoPlayerManager) {
    instance.exoPlayerManager = exoPlayerManager;
  }

  public static void injectImageLoader(TalksShowcaseFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectTalksButtonWidgetInjector(TalksShowcaseFragment instance,
      MembersInjector<TalksButtonWidget> talksButtonWidgetInjector) {
    instance.talksButtonWidgetInjector = talksButtonWidgetInjector;
  }
}
