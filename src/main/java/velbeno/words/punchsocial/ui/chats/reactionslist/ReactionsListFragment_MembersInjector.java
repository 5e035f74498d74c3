/*
 * Fills the injectable fields of an already constructed ReactionsListFragment. The presenter
 * provider itself goes to the bottom-sheet base class's injector, while the adapter is resolved
 * once and assigned directly.
 */
package velbeno.words.punchsocial.ui.chats.reactionslist;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MvpBottomSheetDialogFragment_MembersInjector;

public final class ReactionsListFragment_MembersInjector implements MembersInjector<ReactionsListFragment> {
  private final Provider<ReactionsListPresenter> presenterProvider;

  private final Provider<ReactionsListAdapter> adapterProvider;

  public ReactionsListFragment_MembersInjector(Provider<ReactionsListPresenter> presenterProvider,
      Provider<ReactionsListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ReactionsListFragment> create(
      Provider<ReactionsListPresenter> presenterProvider,
      Provider<ReactionsListAdapter> adapterProvider) {
    return new ReactionsListFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ReactionsListFragment instance) {
    // The provider, not a presenter instance, is passed on, so the base class decides when to
    // obtain the presenter.
    MvpBottomSheetDialogFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(ReactionsListFragment instance,
      ReactionsListAdapter adapter) {
    // This is a direct field write, so the adapter field must stay non-private and reachable from
    // this package.
    instance.adapter = adapter;
  }
}
