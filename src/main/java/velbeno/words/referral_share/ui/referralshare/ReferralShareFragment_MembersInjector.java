/*
 * Fills the injectable fields of an existing ReferralShareFragment. injectMembers hands the
 * presenter provider to the base fragment injector, then takes one ReferralLinkAdapter and one
 * ContactsReferralLinkAdapter and writes them straight into the fragment's fields. The static
 * inject methods let other injection code set a single field without an injector instance.
 */
package velbeno.words.referral_share.ui.referralshare;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.referral_share.ui.fullcontactslist.ContactsReferralLinkAdapter;

public final class ReferralShareFragment_MembersInjector implements MembersInjector<ReferralShareFragment> {
  private final Provider<ReferralSharePresenter> presenterProvider;

  private final Provider<ReferralLinkAdapter> adapterProvider;

  private final Provider<ContactsReferralLinkAdapter> adapterContactsProvider;

  public ReferralShareFragment_MembersInjector(
      Provider<ReferralSharePresenter> presenterProvider,
      Provider<ReferralLinkAdapter> adapterProvider,
      Provider<ContactsReferralLinkAdapter> adapterContactsProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.adapterContactsProvider = adapterContactsProvider;
  }

  public static MembersInjector<ReferralShareFragment> create(
      Provider<ReferralSharePresenter> presenterProvider,
      Provider<ReferralLinkAdapter> adapterProvider,
      Provider<ContactsReferralLinkAdapter> adapterContactsProvider) {
    return new ReferralShareFragment_MembersInjector(presenterProvider, adapterProvider, adapterContactsProvider);
  }

  /**
   * The presenter provider is passed on as a provider rather than as a presenter. The adapters are
   * fetched here instead, with one get call each per injection.
   */
  @Override
  public void injectMembers(ReferralShareFragment instance) {
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectAdapter(instance, adapterProvider.get());
    injectAdapterContacts(instance, adapterContactsProvider.get());
  }

  /**
   * This is a plain field write, so the fragment's adapter field cannot be private and this class
   * must stay in the fragment's package.
   */
  public static void injectAdapter(ReferralShareFragment instance, ReferralLinkAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectAdapterContacts(ReferralShareFragment instance,
      ContactsReferralLinkAdapter adapterContacts) {
    instance.adapterContacts = adapterContacts;
  }
}
