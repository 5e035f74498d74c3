/*
 * Supplies NotesAdapter objects built with an image loader taken from a provider. A new adapter
 * comes out of every get() call.
 */
package com.velbeno.talks.ui.notes;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.util.image.ImageLoader;

public final class NotesAdapter_Factory implements Factory<NotesAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public NotesAdapter_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public NotesAdapter get() {
    // The image loader is requested anew each time, so its sharing between adapters depends on the
    // provider's binding.
    return newInstance(imageLoaderProvider.get());
  }

  public static NotesAdapter_Factory create(Provider<ImageLoader> imageLoaderProvider) {
    return new NotesAdapter_Factory(imageLoaderProvider);
  }

  /** Proxies {@link NotesAdapter#NotesAdapter} */
  public static NotesAdapter newInstance(ImageLoader imageLoader) {
    return new NotesAdapter(imageLoader);
  }
}
