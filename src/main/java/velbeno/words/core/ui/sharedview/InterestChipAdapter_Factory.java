/*
 * Builds InterestChipAdapter objects from an ImageLoader and a ContentLanguageManager. The factory
 * keeps a provider for each, and every get() call resolves both, the image loader first, and
 * passes them to newInstance(), which calls the adapter constructor.
 */
package velbeno.words.core.ui.sharedview;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.ContentLanguageManager;
import velbeno.words.core.util.image.ImageLoader;

public final class InterestChipAdapter_Factory implements Factory<InterestChipAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ContentLanguageManager> contentLanguageManagerProvider;

  /**
   * The providers are only stored here, and no dependency is resolved until get() runs.
   */
  public InterestChipAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<ContentLanguageManager> contentLanguageManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.contentLanguageManagerProvider = contentLanguageManagerProvider;
  }

  @Override
  public InterestChipAdapter get() {
    return newInstance(imageLoaderProvider.get(), contentLanguageManagerProvider.get());
  }

  public static InterestChipAdapter_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<ContentLanguageManager> contentLanguageManagerProvider) {
    return new InterestChipAdapter_Factory(imageLoaderProvider, contentLanguageManagerProvider);
  }

  /**
   * Builds an adapter directly from ready dependencies, without going through the providers.
   */
  public static InterestChipAdapter newInstance(ImageLoader imageLoader,
      ContentLanguageManager contentLanguageManager) {
    return new InterestChipAdapter(imageLoader, contentLanguageManager);
  }
}
