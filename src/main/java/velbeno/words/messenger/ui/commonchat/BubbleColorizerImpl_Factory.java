/*
 * Builds BubbleColorizerImpl from an Android Context, an ImageLoader and a WhalesHolder. The
 * providers are held unresolved and read once per get() call, in constructor order, before
 * newInstance invokes the BubbleColorizerImpl constructor.
 */
package velbeno.words.messenger.ui.commonchat;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.util.image.ImageLoader;
import velbeno.words.messenger.domain.chat.channels.WhalesHolder;

public final class BubbleColorizerImpl_Factory implements Factory<BubbleColorizerImpl> {
  /**
   * Which Context this yields is decided by the binding behind the provider, not by this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<WhalesHolder> whalesHolderProvider;

  public BubbleColorizerImpl_Factory(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<WhalesHolder> whalesHolderProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.whalesHolderProvider = whalesHolderProvider;
  }

  @Override
  public BubbleColorizerImpl get() {
    return newInstance(contextProvider.get(), imageLoaderProvider.get(), whalesHolderProvider.get());
  }

  public static BubbleColorizerImpl_Factory create(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<WhalesHolder> whalesHolderProvider) {
    return new BubbleColorizerImpl_Factory(contextProvider, imageLoaderProvider, whalesHolderProvider);
  }

  public static BubbleColorizerImpl newInstance(Context context, ImageLoader imageLoader,
      WhalesHolder whalesHolder) {
    // No member injection follows construction here, so the constructor receives everything this
    // factory supplies to the colorizer.
    return new BubbleColorizerImpl(context, imageLoader, whalesHolder);
  }
}
