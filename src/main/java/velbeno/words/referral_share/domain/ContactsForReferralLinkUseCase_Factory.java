/*
 * Builds ContactsForReferralLinkUseCase objects for Dagger from two providers, one for the
 * ReferralLinkApi and one for the ContactsHelper. The static create method wraps the providers in
 * a factory, and get pulls one value from each provider and passes them to newInstance, which
 * calls the use case constructor directly.
 */
package velbeno.words.referral_share.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.referral_share.data.network.ReferralLinkApi;
import velbeno.words.referral_share.domain.contacts.ContactsHelper;

public final class ContactsForReferralLinkUseCase_Factory
    implements Factory<ContactsForReferralLinkUseCase> {
  private final Provider<ReferralLinkApi> wordsApiProvider;

  private final Provider<ContactsHelper> contactsHelperProvider;

  public ContactsForReferralLinkUseCase_Factory(
      Provider<ReferralLinkApi> wordsApiProvider, Provider<ContactsHelper> contactsHelperProvider) {
    this.wordsApiProvider = wordsApiProvider;
    this.contactsHelperProvider = contactsHelperProvider;
  }

  @Override
  public ContactsForReferralLinkUseCase get() {
    // Each call asks both providers again, so whether instances are shared depends on how those
    // providers are scoped, not on this factory; the API goes first and the helper second,
    // matching the constructor.
    return newInstance(wordsApiProvider.get(), contactsHelperProvider.get());
  }

  public static ContactsForReferralLinkUseCase_Factory create(
      Provider<ReferralLinkApi> wordsApiProvider, Provider<ContactsHelper> contactsHelperProvider) {
    return new ContactsForReferralLinkUseCase_Factory(wordsApiProvider, contactsHelperProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the use case without going through
   * providers.
   */
  public static ContactsForReferralLinkUseCase newInstance(
      ReferralLinkApi wordsApi, ContactsHelper contactsHelper) {
    return new ContactsForReferralLinkUseCase(wordsApi, contactsHelper);
  }
}
