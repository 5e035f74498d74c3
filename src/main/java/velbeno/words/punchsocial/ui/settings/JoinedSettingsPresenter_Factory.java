/*
 * Creates JoinedSettingsPresenter objects for Dagger. get pulls the daily-match use case and the
 * translate-setting helper from their providers, builds the presenter through newInstance, and
 * then sets the router through MoxyBasePresenter_MembersInjector before returning it. Each get
 * call queries every provider again, so whether presenters share those objects depends on provider
 * scoping.
 */
package velbeno.words.punchsocial.ui.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.messenger.domain.chat.inputs.ChatTranslateSettingHelper;
import velbeno.words.punchsocial.domain.chat.channels.DailyMatchUseCase;

public final class JoinedSettingsPresenter_Factory implements Factory<JoinedSettingsPresenter> {
  private final Provider<DailyMatchUseCase> dailyMatchProvider;

  private final Provider<ChatTranslateSettingHelper> translateSettingHelperProvider;

  private final Provider<MvpRouter> routerProvider;

  public JoinedSettingsPresenter_Factory(Provider<DailyMatchUseCase> dailyMatchProvider,
      Provider<ChatTranslateSettingHelper> translateSettingHelperProvider,
      Provider<MvpRouter> routerProvider) {
    this.dailyMatchProvider = dailyMatchProvider;
    this.translateSettingHelperProvider = translateSettingHelperProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public JoinedSettingsPresenter get() {
    JoinedSettingsPresenter instance =
        newInstance(dailyMatchProvider.get(), translateSettingHelperProvider.get());
    // The router is not part of the constructor, so it is set here after construction, and the
    // presenter constructor cannot use it.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static JoinedSettingsPresenter_Factory create(
      Provider<DailyMatchUseCase> dailyMatchProvider,
      Provider<ChatTranslateSettingHelper> translateSettingHelperProvider,
      Provider<MvpRouter> routerProvider) {
    return new JoinedSettingsPresenter_Factory(dailyMatchProvider, translateSettingHelperProvider,
        routerProvider);
  }

  /**
   * Leaves the router unset; only get or JoinedSettingsPresenter_MembersInjector fills it in.
   */
  public static JoinedSettingsPresenter newInstance(DailyMatchUseCase dailyMatch,
      ChatTranslateSettingHelper translateSettingHelper) {
    return new JoinedSettingsPresenter(dailyMatch, translateSettingHelper);
  }
}
