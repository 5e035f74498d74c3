/*
 * Builds MembersListAdapter for Dagger from a MsgTextFormatter, an ImageLoader and the
 * MembersListPresenter. create stores the three providers, and every get draws one value from each
 * and constructs a new adapter through newInstance.
 */
package velbeno.words.punchsocial.ui.chats.memberslist;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.util.image.ImageLoader;
import velbeno.words.messenger.util.ui.MsgTextFormatter;

public final class MembersListAdapter_Factory implements Factory<MembersListAdapter> {
  private final Provider<MsgTextFormatter> formatterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MembersListPresenter> presenterProvider;

  public MembersListAdapter_Factory(Provider<MsgTextFormatter> formatterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MembersListPresenter> presenterProvider) {
    this.formatterProvider = formatterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The presenter is taken from presenterProvider at the moment the adapter is made. The adapter
   * and the fragment's presenter are therefore the same object only if that provider returns a
   * shared instance.
   */
  @Override
  public MembersListAdapter get() {
    return newInstance(formatterProvider.get(), imageLoaderProvider.get(), presenterProvider.get());
  }

  public static MembersListAdapter_Factory create(Provider<MsgTextFormatter> formatterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MembersListPresenter> presenterProvider) {
    return new MembersListAdapter_Factory(formatterProvider, imageLoaderProvider, presenterProvider);
  }

  public static MembersListAdapter newInstance(MsgTextFormatter msgTextFormatter,
      ImageLoader imageLoader, MembersListPresenter membersListPresenter) {
    return new MembersListAdapter(msgTextFormatter, imageLoader, membersListPresenter);
  }
}
