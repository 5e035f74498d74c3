/*
 * Creates ChatsRoomsAdapter instances from a message text formatter, an image loader and the chat
 * users repository. get() resolves the three providers only when an adapter is requested and
 * passes them in order to newInstance, which calls the adapter constructor. create() stores the
 * providers without resolving them.
 */
package velbeno.words.messenger.ui.chatrooms;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.util.image.ImageLoader;
import velbeno.words.messenger.domain.users.ChatUsersRepo;
import velbeno.words.messenger.util.ui.MsgTextFormatter;

public final class ChatsRoomsAdapter_Factory implements Factory<ChatsRoomsAdapter> {
  private final Provider<MsgTextFormatter> formatterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ChatUsersRepo> usersRepoProvider;

  public ChatsRoomsAdapter_Factory(Provider<MsgTextFormatter> formatterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<ChatUsersRepo> usersRepoProvider) {
    this.formatterProvider = formatterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.usersRepoProvider = usersRepoProvider;
  }

  @Override
  public ChatsRoomsAdapter get() {
    // Each call returns a new adapter, so two requests receive two separate instances even if the
    // providers hand back shared collaborators.
    return newInstance(formatterProvider.get(), imageLoaderProvider.get(), usersRepoProvider.get());
  }

  public static ChatsRoomsAdapter_Factory create(Provider<MsgTextFormatter> formatterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<ChatUsersRepo> usersRepoProvider) {
    return new ChatsRoomsAdapter_Factory(formatterProvider, imageLoaderProvider, usersRepoProvider);
  }

  public static ChatsRoomsAdapter newInstance(MsgTextFormatter formatter, ImageLoader imageLoader,
      ChatUsersRepo usersRepo) {
    return new ChatsRoomsAdapter(formatter, imageLoader, usersRepo);
  }
}
