/*
 * Binds WhalesHolder for Dagger through MembersListFragmentParamModule: get obtains a
 * WhalesHolderImpl from its provider and passes it to the module's provideWhalesHolder, whose
 * result becomes the WhalesHolder handed out.
 */
package velbeno.words.punchsocial.ui.chats.memberslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.messenger.domain.chat.channels.WhalesHolder;
import velbeno.words.messenger.domain.chat.channels.WhalesHolderImpl;

public final class MembersListFragmentParamModule_ProvideWhalesHolderFactory implements Factory<WhalesHolder> {
  private final MembersListFragmentParamModule module;

  private final Provider<WhalesHolderImpl> implProvider;

  public MembersListFragmentParamModule_ProvideWhalesHolderFactory(
      MembersListFragmentParamModule module, Provider<WhalesHolderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public WhalesHolder get() {
    return provideWhalesHolder(module, implProvider.get());
  }

  public static MembersListFragmentParamModule_ProvideWhalesHolderFactory create(
      MembersListFragmentParamModule module, Provider<WhalesHolderImpl> implProvider) {
    return new MembersListFragmentParamModule_ProvideWhalesHolderFactory(module, implProvider);
  }

  /**
   * The null check raises NullPointerException if the module returns null. Otherwise the value is
   * returned unchanged, so consumers receive exactly what provideWhalesHolder chose for that impl.
   */
  public static WhalesHolder provideWhalesHolder(MembersListFragmentParamModule instance,
      WhalesHolderImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideWhalesHolder(impl));
  }
}
