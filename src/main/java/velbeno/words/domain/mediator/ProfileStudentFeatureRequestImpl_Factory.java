/*
 * Creates ProfileStudentFeatureRequestImpl from ten providers: the router, settings, support
 * draft, messenger request, auth, talks, profile core, messenger, lead generation and school
 * payment dependencies. The constructor and create only store the providers. get resolves all ten
 * and passes them to newInstance, which calls the target constructor in the same order. The
 * messenger dependency comes in two forms, a MessengerFeatureRequest and a MessengerFeatureApi,
 * held by separate providers and passed as separate arguments. No instance is cached, so every get
 * produces a new object.
 */
package velbeno.words.domain.mediator;

import com.velbeno.talks.TalksFeatureApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.auth.AuthFeatureApi;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.leadgeneration.LeadGenerationFeatureApi;
import velbeno.words.messenger.MessengerFeatureApi;
import velbeno.words.messenger.MessengerFeatureRequest;
import velbeno.words.messenger.domain.user.SupportDraftUseCase;
import velbeno.words.profilecore.CoreProfileFeatureApi;
import velbeno.words.schoolpayment.SchoolPaymentFeatureApi;
import velbeno.words.settings.SettingsFeatureApi;

public final class ProfileStudentFeatureRequestImpl_Factory implements Factory<ProfileStudentFeatureRequestImpl> {
  private final Provider<MvpRouter> routerProvider;

  private final Provider<SettingsFeatureApi> settingsFeatureApiProvider;

  private final Provider<SupportDraftUseCase> supportDraftUseCaseProvider;

  /**
   * This is separate from messengerFeatureApiProvider below: the two have different types and fill
   * different constructor slots, so passing one in place of the other would not compile.
   */
  private final Provider<MessengerFeatureRequest> messengerFeatureRequestProvider;

  private final Provider<AuthFeatureApi> authFeatureApiProvider;

  private final Provider<TalksFeatureApi> talksFeatureApiProvider;

  private final Provider<CoreProfileFeatureApi> profileCoreApiProvider;

  private final Provider<MessengerFeatureApi> messengerFeatureApiProvider;

  private final Provider<LeadGenerationFeatureApi> leadgenFeatureApiProvider;

  private final Provider<SchoolPaymentFeatureApi> schoolPaymentFeatureApiProvider;

  /**
   * Each parameter has a distinct type, so a mistaken reordering in create, get or newInstance
   * fails to compile instead of wiring the wrong dependency silently.
   */
  public ProfileStudentFeatureRequestImpl_Factory(Provider<MvpRouter> routerProvider,
      Provider<SettingsFeatureApi> settingsFeatureApiProvider,
      Provider<SupportDraftUseCase> supportDraftUseCaseProvider,
      Provider<MessengerFeatureRequest> messengerFeatureRequestProvider,
      Provider<AuthFeatureApi> authFeatureApiProvider,
      Provider<TalksFeatureApi> talksFeatureApiProvider,
      Provider<CoreProfileFeatureApi> profileCoreApiProvider,
      Provider<MessengerFeatureApi> messengerFeatureApiProvider,
      Provider<LeadGenerationFeatureApi> leadgenFeatureApiProvider,
      Provider<SchoolPaymentFeatureApi> schoolPaymentFeatureApiProvider) {
    this.routerProvider = routerProvider;
    this.settingsFeatureApiProvider = settingsFeatureApiProvider;
    this.supportDraftUseCaseProvider = supportDraftUseCaseProvider;
    this.messengerFeatureRequestProvider = messengerFeatureRequestProvider;
    this.authFeatureApiProvider = authFeatureApiProvider;
    this.talksFeatureApiProvider = talksFeatureApiProvider;
    this.profileCoreApiProvider = profileCoreApiProvider;
    this.messengerFeatureApiProvider = messengerFeatureApiProvider;
    this.leadgenFeatureApiProvider = leadgenFeatureApiProvider;
    this.schoolPaymentFeatureApiProvider = schoolPaymentFeatureApiProvider;
  }

  @Override
  public ProfileStudentFeatureRequestImpl get() {
    // Resolution runs left to right, router first and school payment API last. A provider that
    // throws stops the remaining ones, and no target is built.
    return newInstance(routerProvider.get(), settingsFeatureApiProvider.get(), supportDraftUseCaseProvider.get(), messengerFeatureRequestProvider.get(), authFeatureApiProvider.get(), talksFeatureApiProvider.get(), profileCoreApiProvider.get(), messengerFeatureApiProvider.get(), leadgenFeatureApiProvider.get(), schoolPaymentFeatureApiProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same ten providers in the same order and
   * doing no extra work.
   */
  public static ProfileStudentFeatureRequestImpl_Factory create(Provider<MvpRouter> routerProvider,
      Provider<SettingsFeatureApi> settingsFeatureApiProvider,
      Provider<SupportDraftUseCase> supportDraftUseCaseProvider,
      Provider<MessengerFeatureRequest> messengerFeatureRequestProvider,
      Provider<AuthFeatureApi> authFeatureApiProvider,
      Provider<TalksFeatureApi> talksFeatureApiProvider,
      Provider<CoreProfileFeatureApi> profileCoreApiProvider,
      Provider<MessengerFeatureApi> messengerFeatureApiProvider,
      Provider<LeadGenerationFeatureApi> leadgenFeatureApiProvider,
      Provider<SchoolPaymentFeatureApi> schoolPaymentFeatureApiProvider) {
    return new ProfileStudentFeatureRequestImpl_Factory(routerProvider, settingsFeatureApiProvider, supportDraftUseCaseProvider, messengerFeatureRequestProvider, authFeatureApiProvider, talksFeatureApiProvider, profileCoreApiProvider, messengerFeatureApiProvider, leadgenFeatureApiProvider, schoolPaymentFeatureApiProvider);
  }

  /**
   * Lets a caller that already holds all ten resolved dependencies build the target without any
   * Provider. Nothing here checks for null, so null values reach the target constructor unchanged.
   */
  public static ProfileStudentFeatureRequestImpl newInstance(MvpRouter router,
      SettingsFeatureApi settingsFeatureApi, SupportDraftUseCase supportDraftUseCase,
      MessengerFeatureRequest messengerFeatureRequest,
      AuthFeatureApi authFeatureApi, TalksFeatureApi talksFeatureApi,
      CoreProfileFeatureApi profileCoreApi, MessengerFeatureApi messengerFeatureApi,
      LeadGenerationFeatureApi leadgenFeatureApi,
      SchoolPaymentFeatureApi schoolPaymentFeatureApi) {
    return new ProfileStudentFeatureRequestImpl(router, settingsFeatureApi, supportDraftUseCase, messengerFeatureRequest, authFeatureApi, talksFeatureApi, profileCoreApi, messengerFeatureApi, leadgenFeatureApi, schoolPaymentFeatureApi);
  }
}
