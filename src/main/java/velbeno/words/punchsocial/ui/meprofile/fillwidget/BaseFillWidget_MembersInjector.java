/*
 * Fills the injectable fields of a BaseFillWidget for any view and presenter pair. The presenter
 * provider goes to the shared widget base setter, then one InterestChipAdapter is fetched and
 * stored on the widget. The injector holds only the two providers, so one instance can inject many
 * widgets.
 */
package velbeno.words.punchsocial.ui.meprofile.fillwidget;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyCoreWidget_MembersInjector;
import velbeno.words.core.ui.sharedview.InterestChipAdapter;

public final class BaseFillWidget_MembersInjector<V extends BaseFillView, P extends BaseFillPresenter<V>>
        implements MembersInjector<BaseFillWidget<V, P>> {
  private final Provider<P> presenterProvider;

  private final Provider<InterestChipAdapter> adapterProvider;

  public BaseFillWidget_MembersInjector(
      Provider<P> presenterProvider, Provider<InterestChipAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static <V extends BaseFillView, P extends BaseFillPresenter<V>>
      MembersInjector<BaseFillWidget<V, P>> create(
          Provider<P> presenterProvider, Provider<InterestChipAdapter> adapterProvider) {
    return new BaseFillWidget_MembersInjector<V, P>(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(BaseFillWidget<V, P> instance) {
    // The provider itself is handed over rather than calling get, so no presenter is created
    // during injection.
    MoxyCoreWidget_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectAdapter(instance, adapterProvider.get());
  }

  public static <V extends BaseFillView, P extends BaseFillPresenter<V>>
      void injectAdapter(BaseFillWidget<V, P> instance, InterestChipAdapter adapter) {
    // Writes the field directly, so adapter must stay visible to this package and must not become
    // private.
    instance.adapter = adapter;
  }
}
