/*
 * Sets the imageLoader field of a WhalesView that already exists from a Provider, because that
 * view gets its ImageLoader by field injection rather than through a constructor.
 */
package velbeno.words.messenger.ui.commonchat;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.util.image.ImageLoader;

public final class WhalesView_MembersInjector implements MembersInjector<WhalesView> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public WhalesView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<WhalesView> create(Provider<ImageLoader> imageLoaderProvider) {
    return new WhalesView_MembersInjector(imageLoaderProvider);}

  @Override
  public void injectMembers(WhalesView instance) {
    // A fresh get runs for each injectMembers call, so each view receives whatever the provider
    // returns at that moment.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(WhalesView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
