/*
 * Sets the producer on an already constructed SettingListUnwidget by delegating to
 * Unwidget_MembersInjector, the same setter its factory uses.
 */
package velbeno.words.settings.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class SettingListUnwidget_MembersInjector implements MembersInjector<SettingListUnwidget> {
  private final Provider<SettingListProducer> producerProvider;

  public SettingListUnwidget_MembersInjector(Provider<SettingListProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public static MembersInjector<SettingListUnwidget> create(
      Provider<SettingListProducer> producerProvider) {
    return new SettingListUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(SettingListUnwidget instance) {
    // Each call asks the provider for a value again rather than reusing an earlier one.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
