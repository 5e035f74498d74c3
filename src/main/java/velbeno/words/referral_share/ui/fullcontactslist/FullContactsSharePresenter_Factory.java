/*
 * Builds FullContactsSharePresenter instances for Dagger in two steps: newInstance calls the
 * constructor with the contacts use case and two ReferralTypeDelegate values, then get sets the
 * router through the Moxy base presenter injector before returning. Both delegate providers have
 * the same declared type, so which one carries the link delegate and which the code delegate is
 * fixed only by their position in create and the constructor. Nothing is cached, so each get makes
 * a new presenter with fresh values from all four providers.
 */
package velbeno.words.referral_share.ui.fullcontactslist;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.referral_share.domain.ContactsForReferralLinkUseCase;
import velbeno.words.referral_share.domain.share.ReferralTypeDelegate;

public final class FullContactsSharePresenter_Factory
    implements Factory<FullContactsSharePresenter> {
  private final Provider<ContactsForReferralLinkUseCase> contactsForReferralLinkUseCaseProvider;

  /**
   * Shares its type with the next field, so swapping the two arguments when calling create would
   * still compile but would hand the code delegate to the link slot.
   */
  private final Provider<ReferralTypeDelegate> linkReferralTypeDelegateProvider;

  private final Provider<ReferralTypeDelegate> codeReferralTypeDelegateProvider;

  private final Provider<MvpRouter> routerProvider;

  public FullContactsSharePresenter_Factory(
      Provider<ContactsForReferralLinkUseCase> contactsForReferralLinkUseCaseProvider,
      Provider<ReferralTypeDelegate> linkReferralTypeDelegateProvider,
      Provider<ReferralTypeDelegate> codeReferralTypeDelegateProvider,
      Provider<MvpRouter> routerProvider) {
    this.contactsForReferralLinkUseCaseProvider = contactsForReferralLinkUseCaseProvider;
    this.linkReferralTypeDelegateProvider = linkReferralTypeDelegateProvider;
    this.codeReferralTypeDelegateProvider = codeReferralTypeDelegateProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public FullContactsSharePresenter get() {
    // The constructor receives its arguments in the order use case, link delegate, code delegate.
    FullContactsSharePresenter instance =
        newInstance(
            contactsForReferralLinkUseCaseProvider.get(),
            linkReferralTypeDelegateProvider.get(),
            codeReferralTypeDelegateProvider.get());
    // The router is supplied only after the constructor returns, so constructor code cannot rely
    // on the router this factory provides.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static FullContactsSharePresenter_Factory create(
      Provider<ContactsForReferralLinkUseCase> contactsForReferralLinkUseCaseProvider,
      Provider<ReferralTypeDelegate> linkReferralTypeDelegateProvider,
      Provider<ReferralTypeDelegate> codeReferralTypeDelegateProvider,
      Provider<MvpRouter> routerProvider) {
    return new FullContactsSharePresenter_Factory(
        contactsForReferralLinkUseCaseProvider,
        linkReferralTypeDelegateProvider,
        codeReferralTypeDelegateProvider,
        routerProvider);
  }

  /**
   * Calling newInstance alone skips the router step, so a direct caller must inject the router
   * itself, as get does.
   */
  public static FullContactsSharePresenter newInstance(
      ContactsForReferralLinkUseCase contactsForReferralLinkUseCase,
      ReferralTypeDelegate linkReferralTypeDelegate,
      ReferralTypeDelegate codeReferralTypeDelegate) {
    return new FullContactsSharePresenter(contactsForReferralLinkUseCase, linkReferralTypeDelegate,
        codeReferralTypeDelegate);
  }
}
