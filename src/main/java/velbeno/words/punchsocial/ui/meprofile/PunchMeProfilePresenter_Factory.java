/*
 * Builds PunchMeProfilePresenter objects in two steps: get resolves the four constructor
 * dependencies and calls newInstance, then sets the router through the base-presenter injector
 * before returning. Because the router is set only after construction, the presenter's constructor
 * cannot use it. Calling newInstance alone skips the router, so such a caller must inject it
 * separately, for example with PunchMeProfilePresenter_MembersInjector.
 */
package velbeno.words.punchsocial.ui.meprofile;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.punchsocial.PunchSocialMFR;
import velbeno.words.punchsocial.domain.user.GetMyUserInfoUseCase;
import velbeno.words.punchsocial.domain.user.UpdateAvatarUseCase;
import velbeno.words.punchsocial.domain.user.UpdatePunchUserInfoUseCase;

public final class PunchMeProfilePresenter_Factory implements Factory<PunchMeProfilePresenter> {
  private final Provider<GetMyUserInfoUseCase> myProfileInfoProvider;

  private final Provider<UpdatePunchUserInfoUseCase> updateProfileInfoProvider;

  private final Provider<UpdateAvatarUseCase> uploadAvatarUseCaseProvider;

  /**
   * Despite its name, this supplies the PunchSocialMFR that becomes the fourth constructor
   * argument.
   */
  private final Provider<PunchSocialMFR> featureRequestProvider;

  private final Provider<MvpRouter> routerProvider;

  public PunchMeProfilePresenter_Factory(Provider<GetMyUserInfoUseCase> myProfileInfoProvider,
      Provider<UpdatePunchUserInfoUseCase> updateProfileInfoProvider,
      Provider<UpdateAvatarUseCase> uploadAvatarUseCaseProvider,
      Provider<PunchSocialMFR> featureRequestProvider, Provider<MvpRouter> routerProvider) {
    this.myProfileInfoProvider = myProfileInfoProvider;
    this.updateProfileInfoProvider = updateProfileInfoProvider;
    this.uploadAvatarUseCaseProvider = uploadAvatarUseCaseProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PunchMeProfilePresenter get() {
    // Every call resolves all four providers and builds a new presenter; this class does not
    // cache, so whether a screen shares one presenter depends on the binding's scope.
    PunchMeProfilePresenter instance = newInstance(myProfileInfoProvider.get(), updateProfileInfoProvider.get(), uploadAvatarUseCaseProvider.get(), featureRequestProvider.get());
    // The router is injected into the base-presenter part after construction, so it is unset while
    // the constructor runs.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static PunchMeProfilePresenter_Factory create(
      Provider<GetMyUserInfoUseCase> myProfileInfoProvider,
      Provider<UpdatePunchUserInfoUseCase> updateProfileInfoProvider,
      Provider<UpdateAvatarUseCase> uploadAvatarUseCaseProvider,
      Provider<PunchSocialMFR> featureRequestProvider, Provider<MvpRouter> routerProvider) {
    return new PunchMeProfilePresenter_Factory(myProfileInfoProvider, updateProfileInfoProvider, uploadAvatarUseCaseProvider, featureRequestProvider, routerProvider);
  }

  /**
   * Builds the presenter without a router; only get adds the router.
   */
  public static PunchMeProfilePresenter newInstance(GetMyUserInfoUseCase gmuiuc,
      UpdatePunchUserInfoUseCase upuiuc, UpdateAvatarUseCase uauc, PunchSocialMFR mfr) {
    return new PunchMeProfilePresenter(gmuiuc, upuiuc, uauc, mfr);
  }
}
