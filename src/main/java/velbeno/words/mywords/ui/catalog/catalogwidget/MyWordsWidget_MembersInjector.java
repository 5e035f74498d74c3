/*
 * Injects an existing MyWordsWidget. It hands the presenter provider itself to the Moxy base
 * widget, which leaves the widget to decide when to obtain its presenter. It then assigns one
 * WidgetWordsetsAdapter, taken from adapterProvider, to the widget's adapter field.
 */
package velbeno.words.mywords.ui.catalog.catalogwidget;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyCoreWidget_MembersInjector;

public final class MyWordsWidget_MembersInjector implements MembersInjector<MyWordsWidget> {
  private final Provider<MyWordsWidgetPresenter> presenterProvider;

  private final Provider<WidgetWordsetsAdapter> adapterProvider;

  public MyWordsWidget_MembersInjector(
      Provider<MyWordsWidgetPresenter> presenterProvider,
      Provider<WidgetWordsetsAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MyWordsWidget> create(
      Provider<MyWordsWidgetPresenter> presenterProvider,
      Provider<WidgetWordsetsAdapter> adapterProvider) {
    return new MyWordsWidget_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MyWordsWidget instance) {
    MoxyCoreWidget_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the adapter field directly, so the field must be non-private and visible within this
   * package.
   */
  public static void injectAdapter(MyWordsWidget instance, WidgetWordsetsAdapter adapter) {
    instance.adapter = adapter;
  }
}
