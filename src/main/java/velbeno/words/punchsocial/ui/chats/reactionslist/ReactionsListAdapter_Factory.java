/*
 * Builds ReactionsListAdapter instances for Dagger's object graph. Each get call pulls a
 * formatter, an image loader and a presenter from the three providers and passes them, in
 * constructor order, to the adapter through newInstance. No adapter is cached here, so whether
 * instances are shared depends on how the graph scopes this factory and its providers.
 */
package velbeno.words.punchsocial.ui.chats.reactionslist;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.util.image.ImageLoader;
import velbeno.words.messenger.util.ui.MsgTextFormatter;

public final class ReactionsListAdapter_Factory implements Factory<ReactionsListAdapter> {
  private final Provider<MsgTextFormatter> formatterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ReactionsListPresenter> presenterPresenterProvider;

  public ReactionsListAdapter_Factory(Provider<MsgTextFormatter> formatterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ReactionsListPresenter> presenterPresenterProvider) {
    this.formatterProvider = formatterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterPresenterProvider = presenterPresenterProvider;
  }

  @Override
  public ReactionsListAdapter get() {
    // Every call invokes each provider's get, so the arguments follow whatever scoping each
    // provider applies.
    return newInstance(formatterProvider.get(), imageLoaderProvider.get(), presenterPresenterProvider.get());
  }

  public static ReactionsListAdapter_Factory create(Provider<MsgTextFormatter> formatterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ReactionsListPresenter> presenterPresenterProvider) {
    return new ReactionsListAdapter_Factory(formatterProvider, imageLoaderProvider, presenterPresenterProvider);
  }

  public static ReactionsListAdapter newInstance(MsgTextFormatter formatter, ImageLoader imageLoader,
      ReactionsListPresenter presenterPresenter) {
    return new ReactionsListAdapter(formatter, imageLoader, presenterPresenter);
  }
}
