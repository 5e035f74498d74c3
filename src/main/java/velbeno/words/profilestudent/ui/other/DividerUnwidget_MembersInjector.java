/*
 * Fills in the producer of a DividerUnwidget built elsewhere. injectMembers takes a producer from
 * the stored provider on each call and passes it to Unwidget_MembersInjector.injectProducer, the
 * same step the factory runs after construction.
 */
package velbeno.words.profilestudent.ui.other;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class DividerUnwidget_MembersInjector
    implements MembersInjector<DividerUnwidget> {
  private final Provider<DividerProducer> producerProvider;

  public DividerUnwidget_MembersInjector(Provider<DividerProducer> provider) {
    this.producerProvider = provider;
  }

  /**
   * Returns a new injector on every call; nothing is cached.
   */
  public static MembersInjector<DividerUnwidget> create(Provider<DividerProducer> provider) {
    return new DividerUnwidget_MembersInjector(provider);
  }

  @Override
  public void injectMembers(DividerUnwidget dividerUnwidget) {
    Unwidget_MembersInjector.injectProducer(dividerUnwidget, this.producerProvider.get());
  }
}
