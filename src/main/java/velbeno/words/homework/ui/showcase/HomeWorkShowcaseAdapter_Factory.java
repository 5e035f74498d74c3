/*
 * Supplies HomeWorkShowcaseAdapter instances. Each get resolves an ImageLoader from the stored
 * provider and passes it to a new adapter, so repeated calls give separate adapters.
 */
package velbeno.words.homework.ui.showcase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.util.image.ImageLoader;

public final class HomeWorkShowcaseAdapter_Factory implements Factory<HomeWorkShowcaseAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public HomeWorkShowcaseAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public HomeWorkShowcaseAdapter get() {
    return newInstance(imageLoaderProvider.get());
  }

  public static HomeWorkShowcaseAdapter_Factory create(Provider<ImageLoader> imageLoaderProvider) {
    return new HomeWorkShowcaseAdapter_Factory(imageLoaderProvider);
  }

  /**
   * Builds the adapter from an already resolved loader without going through any provider.
   */
  public static HomeWorkShowcaseAdapter newInstance(ImageLoader imageLoader) {
    return new HomeWorkShowcaseAdapter(imageLoader);
  }
}
