/*
 * Fills the injectable members of an already created FullContactsShareFragment. injectMembers
 * first hands the presenter provider itself, not a presenter, to the Moxy base fragment injector.
 * It then pulls one ContactsReferralLinkAdapter and writes it into the fragment's adapterContacts
 * field.
 */
package velbeno.words.referral_share.ui.fullcontactslist;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;

public final class FullContactsShareFragment_MembersInjector implements MembersInjector<FullContactsShareFragment> {
  private final Provider<FullContactsSharePresenter> presenterProvider;

  private final Provider<ContactsReferralLinkAdapter> adapterContactsProvider;

  public FullContactsShareFragment_MembersInjector(
      Provider<FullContactsSharePresenter> presenterProvider,
      Provider<ContactsReferralLinkAdapter> adapterContactsProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterContactsProvider = adapterContactsProvider;
  }

  public static MembersInjector<FullContactsShareFragment> create(
      Provider<FullContactsSharePresenter> presenterProvider,
      Provider<ContactsReferralLinkAdapter> adapterContactsProvider) {
    return new FullContactsShareFragment_MembersInjector(presenterProvider, adapterContactsProvider);
  }

  @Override
  public void injectMembers(FullContactsShareFragment instance) {
    // Passes the Provider rather than calling get, so no presenter is built during injection; the
    // base fragment receives the provider object and decides when to call it.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectAdapterContacts(instance, adapterContactsProvider.get());
  }

  public static void injectAdapterContacts(FullContactsShareFragment instance,
      ContactsReferralLinkAdapter adapterContacts) {
    // This is a direct field write, so adapterContacts must stay visible to this package; making
    // it private would break this assignment.
    instance.adapterContacts = adapterContacts;
  }
}
