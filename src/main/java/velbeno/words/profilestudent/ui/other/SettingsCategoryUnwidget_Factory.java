/*
 * Builds SettingsCategoryUnwidget instances in two steps: newInstance runs the no-argument
 * constructor, then get injects a producer taken from the stored provider. Code that calls
 * newInstance directly gets a widget with no producer.
 */
package velbeno.words.profilestudent.ui.other;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class SettingsCategoryUnwidget_Factory
    implements Factory<SettingsCategoryUnwidget> {
  private final Provider<SettingsCategoryProducer> producerProvider;

  public SettingsCategoryUnwidget_Factory(Provider<SettingsCategoryProducer> provider) {
    this.producerProvider = provider;
  }

  @Override
  public SettingsCategoryUnwidget get() {
    SettingsCategoryUnwidget settingsCategoryUnwidget = SettingsCategoryUnwidget_Factory.newInstance();
    // Injection happens after construction, so the constructor itself cannot see the producer.
    Unwidget_MembersInjector.injectProducer(settingsCategoryUnwidget, this.producerProvider.get());
    return settingsCategoryUnwidget;
  }

  public static SettingsCategoryUnwidget_Factory create(Provider<SettingsCategoryProducer> provider) {
    return new SettingsCategoryUnwidget_Factory(provider);
  }

  public static SettingsCategoryUnwidget newInstance() {
    return new SettingsCategoryUnwidget();
  }
}
