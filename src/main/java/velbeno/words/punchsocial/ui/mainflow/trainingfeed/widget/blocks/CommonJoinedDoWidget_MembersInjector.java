/*
 * Fills the injectable fields of a CommonJoinedDoWidget whose presenter and adapter types are
 * fixed by Pr and Ad. injectMembers runs three steps in order. First the presenter provider goes
 * unresolved to the base widget injector. Then one adapter and one featureApi value are resolved
 * and written into the widget's fields.
 */
package velbeno.words.punchsocial.ui.mainflow.trainingfeed.widget.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyCoreWidget_MembersInjector;
import velbeno.words.core.ui.unwidget.UnwidgetAdapter;
import velbeno.words.punchsocial.PunchSocialMFR;

/**
 * Being generic lets one injector class serve every concrete widget type; the bounds keep Pr a
 * CommonJoinedDoPresenter and Ad an UnwidgetAdapter.
 */
public final class CommonJoinedDoWidget_MembersInjector<Pr extends CommonJoinedDoPresenter, Ad extends UnwidgetAdapter> implements MembersInjector<CommonJoinedDoWidget<Pr, Ad>> {
  private final Provider<Pr> presenterProvider;

  private final Provider<Ad> adapterProvider;

  private final Provider<PunchSocialMFR> featureApiProvider;

  public CommonJoinedDoWidget_MembersInjector(
      Provider<Pr> presenterProvider,
      Provider<Ad> adapterProvider,
      Provider<PunchSocialMFR> featureApiProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.featureApiProvider = featureApiProvider;
  }

  public static <Pr extends CommonJoinedDoPresenter, Ad extends UnwidgetAdapter> MembersInjector<CommonJoinedDoWidget<Pr, Ad>> create(
      Provider<Pr> presenterProvider, Provider<Ad> adapterProvider,
      Provider<PunchSocialMFR> featureApiProvider) {
    return new CommonJoinedDoWidget_MembersInjector<Pr, Ad>(presenterProvider, adapterProvider, featureApiProvider);
  }

  @Override
  public void injectMembers(CommonJoinedDoWidget<Pr, Ad> instance) {
    // Only the provider is handed over, so the base widget decides when a presenter is actually
    // obtained.
    MoxyCoreWidget_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectAdapter(instance, adapterProvider.get());
    injectFeatureApi(instance, featureApiProvider.get());
  }

  /**
   * The parameter is typed on Ad, so an adapter cannot be written into a widget declared with a
   * different Ad.
   */
  public static <Pr extends CommonJoinedDoPresenter, Ad extends UnwidgetAdapter> void injectAdapter(
      CommonJoinedDoWidget<Pr, Ad> instance, Ad adapter) {
    instance.adapter = adapter;
  }

  public static <Pr extends CommonJoinedDoPresenter, Ad extends UnwidgetAdapter> void injectFeatureApi(
      CommonJoinedDoWidget<Pr, Ad> instance, PunchSocialMFR featureApi) {
    instance.featureApi = featureApi;
  }
}
