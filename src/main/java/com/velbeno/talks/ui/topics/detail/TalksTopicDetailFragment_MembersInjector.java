/*
 * Fills the injectable members of a TalksTopicDetailFragment from three providers that are held
 * since construction. injectMembers first hands the presenter provider itself to the base
 * fragment's injector, so no presenter is built at injection time. It then resolves the image
 * loader and the widget injector once each and stores them in the fragment's fields. The static
 * inject methods set a single field on their own, without an instance of this class.
 */
package com.velbeno.talks.ui.topics.detail;

import com.velbeno.talks.ui.talksbutton.TalksButtonWidget;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.util.image.ImageLoader;

public final class TalksTopicDetailFragment_MembersInjector implements MembersInjector<TalksTopicDetailFragment> {
  /**
   * Passed on unresolved, so the fragment side decides when a presenter is created.
   */
  private final Provider<TalksTopicsDetailPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MembersInjector<TalksButtonWidget>> talksButtonWidgetInjectorProvider;

  public TalksTopicDetailFragment_MembersInjector(
      Provider<TalksTopicsDetailPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MembersInjector<TalksButtonWidget>> talksButtonWidgetInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.talksButtonWidgetInjectorProvider = talksButtonWidgetInjectorProvider;
  }

  public static MembersInjector<TalksTopicDetailFragment> create(
      Provider<TalksTopicsDetailPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MembersInjector<TalksButtonWidget>> talksButtonWidgetInjectorProvider) {
    return new TalksTopicDetailFragment_MembersInjector(
        presenterProvider, imageLoaderProvider, talksButtonWidgetInjectorProvider);
  }

  @Override
  public void injectMembers(TalksTopicDetailFragment instance) {
    // The provider, not a presenter, is passed on; a presenter only exists once the base fragment
    // calls get() on it.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectImageLoader(instance, imageLoaderProvider.get());
    // The fragment stores an injector for TalksButtonWidget rather than a widget instance,
    // resolved from its provider at this point.
    injectTalksButtonWidgetInjector(instance, talksButtonWidgetInjectorProvider.get());
  }

  /**
   * A plain field write with no null check; the assignment compiles only because the field is
   * visible to this class in the same package.
   */
  public static void injectImageLoader(
      TalksTopicDetailFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectTalksButtonWidgetInjector(
      TalksTopicDetailFragment instance,
      MembersInjector<TalksButtonWidget> talksButtonWidgetInjector) {
    instance.talksButtonWidgetInjector = talksButtonWidgetInjector;
  }
}
