/*
 * Fills a ProfileStatsWidget's injectable state. The ProfileStatsPresenter provider goes to the
 * shared widget base setter, and an injector for WhalesView objects is fetched and stored on the
 * widget's whalesInjector field. Both steps run in that order on every injectMembers call.
 */
package velbeno.words.punchsocial.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyCoreWidget_MembersInjector;
import velbeno.words.messenger.ui.commonchat.WhalesView;

public final class ProfileStatsWidget_MembersInjector
    implements MembersInjector<ProfileStatsWidget> {
  private final Provider<ProfileStatsPresenter> presenterProvider;

  private final Provider<MembersInjector<WhalesView>> whalesInjectorProvider;

  public ProfileStatsWidget_MembersInjector(
      Provider<ProfileStatsPresenter> presenterProvider,
      Provider<MembersInjector<WhalesView>> whalesInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.whalesInjectorProvider = whalesInjectorProvider;
  }

  public static MembersInjector<ProfileStatsWidget> create(
      Provider<ProfileStatsPresenter> presenterProvider,
      Provider<MembersInjector<WhalesView>> whalesInjectorProvider) {
    return new ProfileStatsWidget_MembersInjector(presenterProvider, whalesInjectorProvider);
  }

  @Override
  public void injectMembers(ProfileStatsWidget instance) {
    // The provider is handed over without calling get, so injection does not create a presenter.
    MoxyCoreWidget_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // This stores an injector for WhalesView objects, not a WhalesView, so which views get
    // injected is up to the widget.
    injectWhalesInjector(instance, whalesInjectorProvider.get());
  }

  public static void injectWhalesInjector(
      ProfileStatsWidget instance, MembersInjector<WhalesView> whalesInjector) {
    // Direct field write; whalesInjector must stay non-private for this package.
    instance.whalesInjector = whalesInjector;
  }
}
