/*
 * Supplies ReactionListParams to the graph by asking the given ReactionsParamModule to derive them
 * from the ReactionsListFragment obtained through the fragment provider.
 */
package velbeno.words.punchsocial.ui.chats.reactionslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.messenger.data.model.ui.ReactionListParams;

public final class ReactionsParamModule_ProvideParams$punchsocial_releaseFactory implements Factory<ReactionListParams> {
  /**
   * The module is held because provideParams is called on this module instance rather than
   * statically.
   */
  private final ReactionsParamModule module;

  private final Provider<ReactionsListFragment> fragmentProvider;

  public ReactionsParamModule_ProvideParams$punchsocial_releaseFactory(
      ReactionsParamModule module, Provider<ReactionsListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ReactionListParams get() {
    return provideParams$punchsocial_release(module, fragmentProvider.get());
  }

  public static ReactionsParamModule_ProvideParams$punchsocial_releaseFactory create(
      ReactionsParamModule module, Provider<ReactionsListFragment> fragmentProvider) {
    return new ReactionsParamModule_ProvideParams$punchsocial_releaseFactory(module, fragmentProvider);
  }

  public static ReactionListParams provideParams$punchsocial_release(ReactionsParamModule instance,
      ReactionsListFragment fragment) {
    // checkNotNullFromProvides throws if the module returns null. A missing params value therefore
    // fails at injection time instead of later in the fragment's consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideParams$punchsocial_release(fragment));
  }
}
