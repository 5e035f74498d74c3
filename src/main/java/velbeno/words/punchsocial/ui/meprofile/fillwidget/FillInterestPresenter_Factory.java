/*
 * Creates FillInterestPresenter instances. On each get it takes one UserRequirementStorage, one
 * RequirementToChannelMapUseCase and one PunchSocialMFR from their providers, builds the presenter
 * through newInstance, and then sets the router with the shared presenter base setter. The same
 * types are wired into FillGoalsPresenter_Factory; whether the two presenters receive the same
 * storage object is decided by the providers passed to create.
 */
package velbeno.words.punchsocial.ui.meprofile.fillwidget;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.profilestudent.domain.interestedit.UserRequirementStorage;
import velbeno.words.punchsocial.PunchSocialMFR;
import velbeno.words.punchsocial.domain.chat.channels.RequirementToChannelMapUseCase;

public final class FillInterestPresenter_Factory implements Factory<FillInterestPresenter> {
  private final Provider<UserRequirementStorage> userInterestProvider;

  private final Provider<RequirementToChannelMapUseCase> channelInfoCheckExistProvider;

  private final Provider<PunchSocialMFR> featureRequestProvider;

  private final Provider<MvpRouter> routerProvider;

  public FillInterestPresenter_Factory(
      Provider<UserRequirementStorage> userInterestProvider,
      Provider<RequirementToChannelMapUseCase> channelInfoCheckExistProvider,
      Provider<PunchSocialMFR> featureRequestProvider,
      Provider<MvpRouter> routerProvider) {
    this.userInterestProvider = userInterestProvider;
    this.channelInfoCheckExistProvider = channelInfoCheckExistProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public FillInterestPresenter get() {
    // Arguments are fetched in constructor parameter order, and the router is deliberately absent
    // here because it is a field rather than a constructor parameter.
    FillInterestPresenter instance = newInstance(userInterestProvider.get(), channelInfoCheckExistProvider.get(), featureRequestProvider.get());
    // Field injection happens only after the constructor returns, so the router is unset during
    // construction.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static FillInterestPresenter_Factory create(
      Provider<UserRequirementStorage> userInterestProvider,
      Provider<RequirementToChannelMapUseCase> channelInfoCheckExistProvider,
      Provider<PunchSocialMFR> featureRequestProvider,
      Provider<MvpRouter> routerProvider) {
    return new FillInterestPresenter_Factory(userInterestProvider, channelInfoCheckExistProvider, featureRequestProvider, routerProvider);
  }

  /**
   * Builds a presenter from ready dependencies without setting the router. Anyone calling it
   * directly must inject the router afterwards.
   */
  public static FillInterestPresenter newInstance(UserRequirementStorage userInterest, RequirementToChannelMapUseCase channelInfoCheckExist, PunchSocialMFR featureRequest) {
    return new FillInterestPresenter(userInterest, channelInfoCheckExist, featureRequest);
  }
}
