/*
 * Builds FillGoalsPresenter instances for Dagger. Each get call fetches one
 * UserRequirementStorage, one RequirementToChannelMapUseCase and one PunchSocialMFR and passes
 * them to the constructor through newInstance. It then sets the router through the shared
 * presenter base setter. Every get asks each provider again, so whether dependencies are shared
 * between presenters depends on how those providers are scoped.
 */
package velbeno.words.punchsocial.ui.meprofile.fillwidget;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.profilestudent.domain.interestedit.UserRequirementStorage;
import velbeno.words.punchsocial.PunchSocialMFR;
import velbeno.words.punchsocial.domain.chat.channels.RequirementToChannelMapUseCase;

public final class FillGoalsPresenter_Factory implements Factory<FillGoalsPresenter> {
  private final Provider<UserRequirementStorage> userGoalsProvider;

  private final Provider<RequirementToChannelMapUseCase> channelInfoCheckExistProvider;

  private final Provider<PunchSocialMFR> featureRequestProvider;

  private final Provider<MvpRouter> routerProvider;

  public FillGoalsPresenter_Factory(
      Provider<UserRequirementStorage> userGoalsProvider,
      Provider<RequirementToChannelMapUseCase> channelInfoCheckExistProvider,
      Provider<PunchSocialMFR> featureRequestProvider,
      Provider<MvpRouter> routerProvider) {
    this.userGoalsProvider = userGoalsProvider;
    this.channelInfoCheckExistProvider = channelInfoCheckExistProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public FillGoalsPresenter get() {
    // The router is not a constructor argument, so the presenter exists without one until the next
    // line sets it.
    FillGoalsPresenter instance = newInstance(userGoalsProvider.get(), channelInfoCheckExistProvider.get(), featureRequestProvider.get());
    // This runs after construction, so the presenter constructor cannot rely on the router being
    // set.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static FillGoalsPresenter_Factory create(
      Provider<UserRequirementStorage> userGoalsProvider,
      Provider<RequirementToChannelMapUseCase> channelInfoCheckExistProvider,
      Provider<PunchSocialMFR> featureRequestProvider,
      Provider<MvpRouter> routerProvider) {
    return new FillGoalsPresenter_Factory(userGoalsProvider, channelInfoCheckExistProvider, featureRequestProvider, routerProvider);
  }

  /**
   * Static, so callers that already hold the three dependencies can build a presenter without a
   * factory instance. This path does not set the router; the caller must inject it separately.
   */
  public static FillGoalsPresenter newInstance(UserRequirementStorage userGoals, RequirementToChannelMapUseCase channelInfoCheckExist, PunchSocialMFR featureRequest) {
    return new FillGoalsPresenter(userGoals, channelInfoCheckExist, featureRequest);
  }
}
