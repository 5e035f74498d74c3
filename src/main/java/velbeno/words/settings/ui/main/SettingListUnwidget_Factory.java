/*
 * Builds SettingListUnwidget by constructing it with the MvpRouter and then setting its producer
 * through Unwidget_MembersInjector. The producer is therefore present only after the constructor
 * has returned.
 */
package velbeno.words.settings.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class SettingListUnwidget_Factory implements Factory<SettingListUnwidget> {
  private final Provider<MvpRouter> routerProvider;

  private final Provider<SettingListProducer> producerProvider;

  public SettingListUnwidget_Factory(Provider<MvpRouter> routerProvider,
      Provider<SettingListProducer> producerProvider) {
    this.routerProvider = routerProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public SettingListUnwidget get() {
    SettingListUnwidget instance = newInstance(routerProvider.get());
    // The producer is set through the Unwidget injector rather than a setter specific to
    // SettingListUnwidget; without this step it stays unset.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static SettingListUnwidget_Factory create(Provider<MvpRouter> routerProvider,
      Provider<SettingListProducer> producerProvider) {
    return new SettingListUnwidget_Factory(routerProvider, producerProvider);
  }

  /**
   * The returned instance has no producer yet, so callers of this method must inject one
   * themselves.
   */
  public static SettingListUnwidget newInstance(MvpRouter router) {
    return new SettingListUnwidget(router);
  }
}
