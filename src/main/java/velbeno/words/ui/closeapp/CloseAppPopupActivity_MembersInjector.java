/*
 * Sets the dependencies of a CloseAppPopupActivity. The constructor or create stores six
 * providers, and injectMembers resolves them when it is called. The presenter provider goes
 * unresolved to the base activity's injector. The other five values are fetched with get() and
 * written by the static inject methods here, which can also be called alone to set a single field.
 * None of these values is checked for null before it is assigned.
 */
package velbeno.words.ui.closeapp;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.BaseNoMVPPresenter;
import velbeno.moxymvp.ui.MoxyBaseActivity_MembersInjector;
import velbeno.words.core.navigation.NavigatorProvider;
import velbeno.words.data.preferences.DevicePreference;
import velbeno.words.leadgeneration.LeadGenerationFeatureApi;
import velbeno.words.profilestudent.domain.SubscriptionDetailsUseCase;

public final class CloseAppPopupActivity_MembersInjector implements MembersInjector<CloseAppPopupActivity> {
  /**
   * Passed on as a provider and never resolved in this class. The other five providers are
   * resolved inside injectMembers.
   */
  private final Provider<BaseNoMVPPresenter> presenterProvider;

  private final Provider<DevicePreference> devicePreferenceProvider;

  private final Provider<SubscriptionDetailsUseCase> subscriptionUseCaseProvider;

  private final Provider<LeadGenerationFeatureApi> leadgenFeatureApiProvider;

  private final Provider<NavigatorProvider> navigatorProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public CloseAppPopupActivity_MembersInjector(Provider<BaseNoMVPPresenter> presenterProvider,
      Provider<DevicePreference> devicePreferenceProvider,
      Provider<SubscriptionDetailsUseCase> subscriptionUseCaseProvider,
      Provider<LeadGenerationFeatureApi> leadgenFeatureApiProvider,
      Provider<NavigatorProvider> navigatorProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    this.presenterProvider = presenterProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.leadgenFeatureApiProvider = leadgenFeatureApiProvider;
    this.navigatorProvider = navigatorProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor. Returns the result typed as
   * MembersInjector, so callers see only injectMembers.
   */
  public static MembersInjector<CloseAppPopupActivity> create(
      Provider<BaseNoMVPPresenter> presenterProvider,
      Provider<DevicePreference> devicePreferenceProvider,
      Provider<SubscriptionDetailsUseCase> subscriptionUseCaseProvider,
      Provider<LeadGenerationFeatureApi> leadgenFeatureApiProvider,
      Provider<NavigatorProvider> navigatorProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new CloseAppPopupActivity_MembersInjector(presenterProvider, devicePreferenceProvider, subscriptionUseCaseProvider, leadgenFeatureApiProvider, navigatorProvider, navigatorHolderProvider);
  }

  @Override
  public void injectMembers(CloseAppPopupActivity instance) {
    // Base-class state is set first. get() is not called on the presenter provider here.
    MoxyBaseActivity_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // Each get() runs during injection. If a provider throws, the exception leaves injectMembers:
    // fields set above keep their values and fields below stay unset.
    injectDevicePreference(instance, devicePreferenceProvider.get());
    injectSubscriptionUseCase(instance, subscriptionUseCaseProvider.get());
    injectLeadgenFeatureApi(instance, leadgenFeatureApiProvider.get());
    injectNavigatorProvider(instance, navigatorProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectDevicePreference(CloseAppPopupActivity instance,
      DevicePreference devicePreference) {
    // A direct field write, so devicePreference must remain non-private and visible from this
    // package. The same holds for the four fields set by the methods below.
    instance.devicePreference = devicePreference;
  }

  public static void injectSubscriptionUseCase(CloseAppPopupActivity instance,
      SubscriptionDetailsUseCase subscriptionUseCase) {
    instance.subscriptionUseCase = subscriptionUseCase;
  }

  public static void injectLeadgenFeatureApi(CloseAppPopupActivity instance,
      LeadGenerationFeatureApi leadgenFeatureApi) {
    instance.leadgenFeatureApi = leadgenFeatureApi;
  }

  public static void injectNavigatorProvider(CloseAppPopupActivity instance,
      NavigatorProvider navigatorProvider) {
    instance.navigatorProvider = navigatorProvider;
  }

  public static void injectNavigatorHolder(CloseAppPopupActivity instance,
      NavigatorHolder navigatorHolder) {
    // Last step of injectMembers. The navigator holder is stored as returned by its provider, with
    // no check.
    instance.navigatorHolder = navigatorHolder;
  }
}
