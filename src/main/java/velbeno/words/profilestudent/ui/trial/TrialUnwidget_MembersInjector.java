/*
 * Sets the TrialProducer on an existing TrialUnwidget. It resolves the provider afresh on every
 * injectMembers call and passes the result to Unwidget_MembersInjector.injectProducer, leaving the
 * constructor dependencies untouched.
 */
package velbeno.words.profilestudent.ui.trial;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class TrialUnwidget_MembersInjector implements MembersInjector<TrialUnwidget> {
  private final Provider<TrialProducer> producerProvider;

  public TrialUnwidget_MembersInjector(Provider<TrialProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  /**
   * A static entry point that wraps the constructor and returns the injector typed as a
   * MembersInjector.
   */
  public static MembersInjector<TrialUnwidget> create(Provider<TrialProducer> producerProvider) {
    return new TrialUnwidget_MembersInjector(producerProvider);
  }

  @Override
  public void injectMembers(TrialUnwidget instance) {
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
  }
}
