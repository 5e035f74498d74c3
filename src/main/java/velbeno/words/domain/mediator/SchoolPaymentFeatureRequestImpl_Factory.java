/*
 * Produces SchoolPaymentFeatureRequestImpl from seven providers: the router, the lead generation
 * feature API, and the school products info, full user info update, mobile profile info, user
 * contacts and support draft use cases. The constructor and create store them unresolved. get
 * resolves all seven in that order and hands them to newInstance, which calls the target
 * constructor in the same order. Every get builds a new object, and the dependencies it receives
 * are whatever each provider returns at that moment.
 */
package velbeno.words.domain.mediator;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.leadgeneration.LeadGenerationFeatureApi;
import velbeno.words.messenger.domain.user.SupportDraftUseCase;
import velbeno.words.profilecore.domain.UserContactsUseCase;
import velbeno.words.profilecore.domain.UserMobileProfileInfoUseCase;
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;
import velbeno.words.profilestudent.domain.student.UpdateFullUserInfoUseCase;

public final class SchoolPaymentFeatureRequestImpl_Factory implements Factory<SchoolPaymentFeatureRequestImpl> {
  private final Provider<MvpRouter> routerProvider;

  private final Provider<LeadGenerationFeatureApi> leadgenFeatureApiProvider;

  private final Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider;

  /**
   * Carries an UpdateFullUserInfoUseCase despite its controller-style name. newInstance forwards
   * the value as its userInfoController argument, so go by the type when wiring.
   */
  private final Provider<UpdateFullUserInfoUseCase> userInfoControllerProvider;

  /**
   * Kept separate from userInfoControllerProvider: this one supplies UserMobileProfileInfoUseCase,
   * a different type that fills a different constructor slot.
   */
  private final Provider<UserMobileProfileInfoUseCase> userMobileProfileInfoUseCaseProvider;

  private final Provider<UserContactsUseCase> userContactsProvider;

  private final Provider<SupportDraftUseCase> supportDraftUseCaseProvider;

  public SchoolPaymentFeatureRequestImpl_Factory(Provider<MvpRouter> routerProvider,
      Provider<LeadGenerationFeatureApi> leadgenFeatureApiProvider,
      Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider,
      Provider<UpdateFullUserInfoUseCase> userInfoControllerProvider,
      Provider<UserMobileProfileInfoUseCase> userMobileProfileInfoUseCaseProvider,
      Provider<UserContactsUseCase> userContactsProvider,
      Provider<SupportDraftUseCase> supportDraftUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.leadgenFeatureApiProvider = leadgenFeatureApiProvider;
    this.schoolProductsInfoProvider = schoolProductsInfoProvider;
    this.userInfoControllerProvider = userInfoControllerProvider;
    this.userMobileProfileInfoUseCaseProvider = userMobileProfileInfoUseCaseProvider;
    this.userContactsProvider = userContactsProvider;
    this.supportDraftUseCaseProvider = supportDraftUseCaseProvider;
  }

  @Override
  public SchoolPaymentFeatureRequestImpl get() {
    // Arguments are evaluated left to right, so the router is fetched first and the support draft
    // use case last. A throwing provider leaves the later ones uncalled, and no target is built.
    return newInstance(routerProvider.get(), leadgenFeatureApiProvider.get(), schoolProductsInfoProvider.get(), userInfoControllerProvider.get(), userMobileProfileInfoUseCaseProvider.get(), userContactsProvider.get(), supportDraftUseCaseProvider.get());
  }

  public static SchoolPaymentFeatureRequestImpl_Factory create(Provider<MvpRouter> routerProvider,
      Provider<LeadGenerationFeatureApi> leadgenFeatureApiProvider,
      Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider,
      Provider<UpdateFullUserInfoUseCase> userInfoControllerProvider,
      Provider<UserMobileProfileInfoUseCase> userMobileProfileInfoUseCaseProvider,
      Provider<UserContactsUseCase> userContactsProvider,
      Provider<SupportDraftUseCase> supportDraftUseCaseProvider) {
    return new SchoolPaymentFeatureRequestImpl_Factory(routerProvider, leadgenFeatureApiProvider, schoolProductsInfoProvider, userInfoControllerProvider, userMobileProfileInfoUseCaseProvider, userContactsProvider, supportDraftUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold resolved values. No null checks are
   * made before the constructor call, so any nulls pass straight through to the target.
   */
  public static SchoolPaymentFeatureRequestImpl newInstance(MvpRouter router,
      LeadGenerationFeatureApi leadgenFeatureApi, SchoolProductsInfoUseCase schoolProductsInfo,
      UpdateFullUserInfoUseCase userInfoController,
      UserMobileProfileInfoUseCase userMobileProfileInfo, UserContactsUseCase userContacts,
      SupportDraftUseCase supportDraftUseCase) {
    return new SchoolPaymentFeatureRequestImpl(router, leadgenFeatureApi, schoolProductsInfo, userInfoController, userMobileProfileInfo, userContacts, supportDraftUseCase);
  }
}
