/*
 * Produces AddedBonusesUnwidget objects. newInstance runs the no-argument constructor, and get()
 * then injects an AddBonusesProducer through Unwidget_MembersInjector.injectProducer before
 * returning the object.
 */
package velbeno.words.profilestudent.ui.bonus;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class AddedBonusesUnwidget_Factory implements Factory<AddedBonusesUnwidget> {
  private final Provider<AddBonusesProducer> producerProvider;

  public AddedBonusesUnwidget_Factory(Provider<AddBonusesProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  @Override
  public AddedBonusesUnwidget get() {
    AddedBonusesUnwidget instance = newInstance();
    // Injection happens only after construction. A caller that uses newInstance directly must
    // perform this step itself, for example through AddedBonusesUnwidget_MembersInjector.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static AddedBonusesUnwidget_Factory create(
      Provider<AddBonusesProducer> producerProvider) {
    return new AddedBonusesUnwidget_Factory(producerProvider);
  }

  public static AddedBonusesUnwidget newInstance() {
    return new AddedBonusesUnwidget();
  }
}
