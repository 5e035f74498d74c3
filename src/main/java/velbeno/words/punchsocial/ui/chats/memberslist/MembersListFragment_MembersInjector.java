/*
 * Fills the injectable fields of a MembersListFragment after the fragment exists. injectMembers
 * first hands the presenter provider to the MoxyBaseFragment base injector. It then stores a
 * WhalesView injector and a MembersListAdapter directly in the fragment's fields.
 */
package velbeno.words.punchsocial.ui.chats.memberslist;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.messenger.ui.commonchat.WhalesView;

public final class MembersListFragment_MembersInjector implements MembersInjector<MembersListFragment> {
  private final Provider<MembersListPresenter> presenterProvider;

  private final Provider<MembersInjector<WhalesView>> whalesInjectorProvider;

  private final Provider<MembersListAdapter> adapterProvider;

  public MembersListFragment_MembersInjector(
      Provider<MembersListPresenter> presenterProvider,
      Provider<MembersInjector<WhalesView>> whalesInjectorProvider,
      Provider<MembersListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.whalesInjectorProvider = whalesInjectorProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MembersListFragment> create(
      Provider<MembersListPresenter> presenterProvider,
      Provider<MembersInjector<WhalesView>> whalesInjectorProvider,
      Provider<MembersListAdapter> adapterProvider) {
    return new MembersListFragment_MembersInjector(presenterProvider, whalesInjectorProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MembersListFragment instance) {
    // The provider itself is passed, not a presenter, so creating the presenter is left to the
    // base fragment code. The whales injector and the adapter, by contrast, are resolved right
    // away, with one get per injectMembers call.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectWhalesInjector(instance, whalesInjectorProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, so whalesInjector must stay visible to this package.
   */
  public static void injectWhalesInjector(MembersListFragment instance,
      MembersInjector<WhalesView> whalesInjector) {
    instance.whalesInjector = whalesInjector;
  }

  public static void injectAdapter(MembersListFragment instance, MembersListAdapter adapter) {
    instance.adapter = adapter;
  }
}
