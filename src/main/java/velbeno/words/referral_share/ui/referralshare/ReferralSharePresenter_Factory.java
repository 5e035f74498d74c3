/*
 * Builds ReferralSharePresenter objects for Dagger from six providers: the contacts and
 * availability use cases, two ReferralTypeDelegate instances, the feature request and the router.
 * get draws one value from each provider when it is called and forwards them to newInstance, which
 * calls the presenter constructor in the same order. create and the constructor only store the
 * providers, so nothing is resolved until get runs.
 */
package velbeno.words.referral_share.ui.referralshare;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.referral_share.ReferralShareFeatureRequest;
import velbeno.words.referral_share.domain.ContactsForReferralLinkUseCase;
import velbeno.words.referral_share.domain.ReferralAvailableUseCase;
import velbeno.words.referral_share.domain.share.ReferralTypeDelegate;

public final class ReferralSharePresenter_Factory implements Factory<ReferralSharePresenter> {
  private final Provider<ContactsForReferralLinkUseCase> contactsForReferralLinkUseCaseProvider;

  private final Provider<ReferralAvailableUseCase> referralAvailableUseCaseProvider;

  /**
   * Two providers share the type ReferralTypeDelegate, so only their position tells them apart.
   * The link delegate is passed third and the code delegate fourth. Swapping them in any call
   * would still compile but would give the presenter the wrong delegate.
   */
  private final Provider<ReferralTypeDelegate> linkReferralTypeDelegateProvider;

  private final Provider<ReferralTypeDelegate> codeReferralTypeDelegateProvider;

  private final Provider<ReferralShareFeatureRequest> featureRequestProvider;

  private final Provider<MvpRouter> routerProvider;

  public ReferralSharePresenter_Factory(
      Provider<ContactsForReferralLinkUseCase> contactsForReferralLinkUseCaseProvider,
      Provider<ReferralAvailableUseCase> referralAvailableUseCaseProvider,
      Provider<ReferralTypeDelegate> linkReferralTypeDelegateProvider,
      Provider<ReferralTypeDelegate> codeReferralTypeDelegateProvider,
      Provider<ReferralShareFeatureRequest> featureRequestProvider,
      Provider<MvpRouter> routerProvider) {
    this.contactsForReferralLinkUseCaseProvider = contactsForReferralLinkUseCaseProvider;
    this.referralAvailableUseCaseProvider = referralAvailableUseCaseProvider;
    this.linkReferralTypeDelegateProvider = linkReferralTypeDelegateProvider;
    this.codeReferralTypeDelegateProvider = codeReferralTypeDelegateProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Every provider is asked again on each call, so whether the presenter gets shared or fresh
   * dependencies depends on how each provider is bound. A new presenter is built each time.
   */
  @Override
  public ReferralSharePresenter get() {
    return newInstance(contactsForReferralLinkUseCaseProvider.get(), referralAvailableUseCaseProvider.get(), linkReferralTypeDelegateProvider.get(), codeReferralTypeDelegateProvider.get(), featureRequestProvider.get(), routerProvider.get());
  }

  public static ReferralSharePresenter_Factory create(
      Provider<ContactsForReferralLinkUseCase> contactsForReferralLinkUseCaseProvider,
      Provider<ReferralAvailableUseCase> referralAvailableUseCaseProvider,
      Provider<ReferralTypeDelegate> linkReferralTypeDelegateProvider,
      Provider<ReferralTypeDelegate> codeReferralTypeDelegateProvider,
      Provider<ReferralShareFeatureRequest> featureRequestProvider,
      Provider<MvpRouter> routerProvider) {
    return new ReferralSharePresenter_Factory(contactsForReferralLinkUseCaseProvider, referralAvailableUseCaseProvider, linkReferralTypeDelegateProvider, codeReferralTypeDelegateProvider, featureRequestProvider, routerProvider);
  }

  /**
   * Argument order must match the presenter constructor exactly, because the two delegates have
   * the same type and the compiler cannot catch a mix-up.
   */
  public static ReferralSharePresenter newInstance(
      ContactsForReferralLinkUseCase contactsForReferralLinkUseCase,
      ReferralAvailableUseCase referralAvailableUseCase,
      ReferralTypeDelegate linkReferralTypeDelegate,
      ReferralTypeDelegate codeReferralTypeDelegate, ReferralShareFeatureRequest featureRequest,
      MvpRouter router) {
    return new ReferralSharePresenter(contactsForReferralLinkUseCase, referralAvailableUseCase, linkReferralTypeDelegate, codeReferralTypeDelegate, featureRequest, router);
  }
}
