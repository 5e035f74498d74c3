/*
 * Creates SettingMainPresenter instances for Dagger from six Providers captured at construction.
 * Each get() resolves all six providers in declaration order and passes the values to newInstance,
 * which calls the SettingMainPresenter constructor, so every call yields a new presenter. create
 * wraps the providers without resolving any of them. newInstance lets callers build a presenter
 * from values they already hold.
 */
package velbeno.words.ui.settingmain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.auth.AuthFeatureApi;
import velbeno.words.core.data.model.AppMainData;
import velbeno.words.core.util.ui.UserSocialController;
import velbeno.words.profilecore.ProfileCoreFeatureRequest;
import velbeno.words.profilecore.domain.VelbenoCheckAnonymousUseCase;
import velbeno.words.settings.SettingsFeatureApi;

public final class SettingMainPresenter_Factory
    implements Factory<SettingMainPresenter> {
  private final Provider<AppMainData> appMainDataProvider;

  private final Provider<VelbenoCheckAnonymousUseCase> checkAnonymousUseCaseProvider;

  private final Provider<AuthFeatureApi> authFeatureApiProvider;

  private final Provider<SettingsFeatureApi> featureApiProvider;

  private final Provider<UserSocialController> socialControllerProvider;

  private final Provider<ProfileCoreFeatureRequest> profileFeatureRequestProvider;

  public SettingMainPresenter_Factory(
      Provider<AppMainData> appMainDataProvider,
      Provider<VelbenoCheckAnonymousUseCase> checkAnonymousUseCaseProvider,
      Provider<AuthFeatureApi> authFeatureApiProvider,
      Provider<SettingsFeatureApi> featureApiProvider,
      Provider<UserSocialController> socialControllerProvider,
      Provider<ProfileCoreFeatureRequest> profileFeatureRequestProvider) {
    this.appMainDataProvider = appMainDataProvider;
    this.checkAnonymousUseCaseProvider = checkAnonymousUseCaseProvider;
    this.authFeatureApiProvider = authFeatureApiProvider;
    this.featureApiProvider = featureApiProvider;
    this.socialControllerProvider = socialControllerProvider;
    this.profileFeatureRequestProvider = profileFeatureRequestProvider;
  }

  @Override
  public SettingMainPresenter get() {
    // This resolves every dependency at once, unlike SettingMainFragment_MembersInjector, which
    // passes along the presenter Provider so the presenter can be built later. An exception from
    // any provider here aborts the build.
    return newInstance(
        appMainDataProvider.get(),
        checkAnonymousUseCaseProvider.get(),
        authFeatureApiProvider.get(),
        featureApiProvider.get(),
        socialControllerProvider.get(),
        profileFeatureRequestProvider.get());
  }

  public static SettingMainPresenter_Factory create(
      Provider<AppMainData> appMainDataProvider,
      Provider<VelbenoCheckAnonymousUseCase> checkAnonymousUseCaseProvider,
      Provider<AuthFeatureApi> authFeatureApiProvider,
      Provider<SettingsFeatureApi> featureApiProvider,
      Provider<UserSocialController> socialControllerProvider,
      Provider<ProfileCoreFeatureRequest> profileFeatureRequestProvider) {
    return new SettingMainPresenter_Factory(
        appMainDataProvider,
        checkAnonymousUseCaseProvider,
        authFeatureApiProvider,
        featureApiProvider,
        socialControllerProvider,
        profileFeatureRequestProvider);
  }

  /**
   * Parameter order is the only link to the constructor: AppMainData,
   * VelbenoCheckAnonymousUseCase, AuthFeatureApi, SettingsFeatureApi, UserSocialController,
   * ProfileCoreFeatureRequest. Because all six types differ, a swapped argument fails to compile.
   */
  public static SettingMainPresenter newInstance(
      AppMainData data,
      VelbenoCheckAnonymousUseCase scauc,
      AuthFeatureApi api,
      SettingsFeatureApi settingsFeatureApi,
      UserSocialController controller,
      ProfileCoreFeatureRequest request) {
    return new SettingMainPresenter(
        data, scauc, api, settingsFeatureApi, controller, request);
  }
}
