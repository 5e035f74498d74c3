/*
 * Builds UiOptions for Dagger by pulling one value from each of five Provider fields and passing
 * them, in a fixed argument order, to the UiOptions constructor. The factory object from create
 * and the static newInstance share that constructor call. get resolves the dependencies each time
 * it is called, while newInstance lets a caller pass values it already holds.
 */
package velbeno.words.messenger.ui.commonchat;

import androidx.recyclerview.widget.RecyclerView.RecycledViewPool;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.util.image.ImageLoader;
import velbeno.words.messenger.util.ui.MsgTextFormatter;

public final class UiOptions_Factory implements Factory<UiOptions> {
  private final Provider<ReplyBubbleParamsFactory> bubbleParamsFactoryProvider;

  private final Provider<BubbleColorizer> bubbleColorizerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MsgTextFormatter> formatterProvider;

  private final Provider<RecycledViewPool> rvPoolProvider;

  public UiOptions_Factory(
      Provider<ReplyBubbleParamsFactory> bubbleParamsFactoryProvider,
      Provider<BubbleColorizer> bubbleColorizerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MsgTextFormatter> formatterProvider,
      Provider<RecycledViewPool> rvPoolProvider) {
    this.bubbleParamsFactoryProvider = bubbleParamsFactoryProvider;
    this.bubbleColorizerProvider = bubbleColorizerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.formatterProvider = formatterProvider;
    this.rvPoolProvider = rvPoolProvider;
  }

  @Override
  public UiOptions get() {
    // Every provider is asked again on each call and nothing is cached here, so whether two
    // UiOptions share a colorizer, loader or pool depends on how those providers are scoped.
    return newInstance(bubbleParamsFactoryProvider.get(), bubbleColorizerProvider.get(), imageLoaderProvider.get(), formatterProvider.get(), rvPoolProvider.get());
  }

  public static UiOptions_Factory create(
      Provider<ReplyBubbleParamsFactory> bubbleParamsFactoryProvider,
      Provider<BubbleColorizer> bubbleColorizerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MsgTextFormatter> formatterProvider,
      Provider<RecycledViewPool> rvPoolProvider) {
    return new UiOptions_Factory(bubbleParamsFactoryProvider, bubbleColorizerProvider, imageLoaderProvider, formatterProvider, rvPoolProvider);
  }

  /**
   * Arguments must keep the UiOptions constructor order: bubble params factory, colorizer, image
   * loader, formatter, view pool.
   */
  public static UiOptions newInstance(ReplyBubbleParamsFactory bubbleParamsFactory,
      BubbleColorizer bubbleColorizer, ImageLoader imageLoader, MsgTextFormatter formatter,
      RecycledViewPool rvPool) {
    return new UiOptions(bubbleParamsFactory, bubbleColorizer, imageLoader, formatter, rvPool);
  }
}
