/*
 * Supplies a SelectProductDialog with its ImageLoader by writing the dialog's imageLoader field.
 * injectMembers takes the loader from a Dagger Provider, while the static injectImageLoader lets a
 * caller pass a loader it already holds.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.util.image.ImageLoader;

public final class SelectProductDialog_MembersInjector implements MembersInjector<SelectProductDialog> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public SelectProductDialog_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SelectProductDialog> create(Provider<ImageLoader> imageLoaderProvider) {
    return new SelectProductDialog_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(SelectProductDialog instance) {
    // Provider.get runs on every injectMembers call, so each dialog receives whatever instance the
    // binding yields at that moment.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(SelectProductDialog instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
