/*
 * Builds DividerUnwidget instances in two steps: newInstance runs the no-argument constructor,
 * then get sets the producer through Unwidget_MembersInjector, so the widget has a producer only
 * once get returns.
 */
package velbeno.words.profilestudent.ui.other;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class DividerUnwidget_Factory
    implements Factory<DividerUnwidget> {
  private final Provider<DividerProducer> producerProvider;

  public DividerUnwidget_Factory(Provider<DividerProducer> provider) {
    this.producerProvider = provider;
  }

  @Override
  public DividerUnwidget get() {
    DividerUnwidget dividerUnwidget = DividerUnwidget_Factory.newInstance();
    // The producer is fetched from the provider on every call, so whether widgets share one
    // producer depends on what that provider returns.
    Unwidget_MembersInjector.injectProducer(dividerUnwidget, this.producerProvider.get());
    return dividerUnwidget;
  }

  public static DividerUnwidget_Factory create(Provider<DividerProducer> provider) {
    return new DividerUnwidget_Factory(provider);
  }

  public static DividerUnwidget newInstance() {
    return new DividerUnwidget();
  }
}
