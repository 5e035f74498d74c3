/*
 * Injects an AddBonusesProducer into an existing AddedBonusesUnwidget. The stored provider is
 * resolved anew on each injectMembers call, and the value goes to
 * Unwidget_MembersInjector.injectProducer, matching what AddedBonusesUnwidget_Factory does right
 * after construction.
 */
package velbeno.words.profilestudent.ui.bonus;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class AddedBonusesUnwidget_MembersInjector implements MembersInjector<AddedBonusesUnwidget> {
  private final Provider<AddBonusesProducer> producerProvider;

  public AddedBonusesUnwidget_MembersInjector(Provider<AddBonusesProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  /**
   * Typed as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<AddedBonusesUnwidget> create(
      Provider<AddBonusesProducer> producerProvider) {
    return new AddedBonusesUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(AddedBonusesUnwidget instance) {
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
