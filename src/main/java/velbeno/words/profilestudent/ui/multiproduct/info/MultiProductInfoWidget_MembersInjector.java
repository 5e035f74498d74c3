/*
 * Fills the injectable members of an existing MultiProductInfoWidget. The presenter provider is
 * handed to the base widget's injector, and an image loader is resolved from its provider and
 * written to the widget's field.
 */
package velbeno.words.profilestudent.ui.multiproduct.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyCoreWidget_MembersInjector;
import velbeno.words.core.util.image.ImageLoader;

public final class MultiProductInfoWidget_MembersInjector
    implements MembersInjector<MultiProductInfoWidget> {
  private final Provider<MultiProductInfoPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public MultiProductInfoWidget_MembersInjector(
      Provider<MultiProductInfoPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MultiProductInfoWidget> create(
      Provider<MultiProductInfoPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new MultiProductInfoWidget_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(MultiProductInfoWidget instance) {
    // The provider itself is passed rather than a presenter, so the base widget decides when and
    // how often a presenter is obtained.
    MoxyCoreWidget_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(
      MultiProductInfoWidget instance, ImageLoader imageLoader) {
    // This writes the field directly, so imageLoader must be visible from this package. Each call
    // replaces any value set earlier.
    instance.imageLoader = imageLoader;
  }
}
