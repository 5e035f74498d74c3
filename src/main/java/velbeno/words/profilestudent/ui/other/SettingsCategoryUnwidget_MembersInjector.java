/*
 * Injects a SettingsCategoryProducer into an existing SettingsCategoryUnwidget. injectMembers asks
 * the provider for a producer on each call and passes it to
 * Unwidget_MembersInjector.injectProducer, the same step the factory performs after construction.
 */
package velbeno.words.profilestudent.ui.other;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class SettingsCategoryUnwidget_MembersInjector
    implements MembersInjector<SettingsCategoryUnwidget> {
  private final Provider<SettingsCategoryProducer> producerProvider;

  public SettingsCategoryUnwidget_MembersInjector(Provider<SettingsCategoryProducer> provider) {
    this.producerProvider = provider;
  }

  /**
   * Wraps the provider in a new injector on each call.
   */
  public static MembersInjector<SettingsCategoryUnwidget> create(Provider<SettingsCategoryProducer> provider) {
    return new SettingsCategoryUnwidget_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SettingsCategoryUnwidget settingsCategoryUnwidget) {
    Unwidget_MembersInjector.injectProducer(settingsCategoryUnwidget, this.producerProvider.get());
  }
}
